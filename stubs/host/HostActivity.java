// Stand-in name for the androidx activity that asks for permissions (ComponentActivity), as the renamed code names it.
package host;

import activity.RegistryActivity;

public class HostActivity extends RegistryActivity {
    public HostActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
