// Stand-in name for androidx.activity.ComponentActivity as the renamed code reads it: its activity-result registry, the counter of its request keys and its lifecycle, over the real ones.
package activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import java.util.concurrent.atomic.AtomicInteger;

import results.ResultRegistry;

public class RegistryActivity extends FragmentActivity implements r_2 {
    public final ResultRegistry registry = new ResultRegistry(getActivityResultRegistry());
    public final AtomicInteger requestCodes = new AtomicInteger();
    public final s_2 lifecycle = new s_2(getLifecycle());

    public RegistryActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
