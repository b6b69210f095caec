// Stand-in name for androidx.activity.ComponentActivity as the renamed code reads it: the class of its activity-result registry.
package activity;

import androidx.activity.result.ActivityResultRegistry;

import result.ActivityResultDispatcher;

public final class HostActivity {
    private HostActivity() {
    }

    public static final class ResultRegistry extends ActivityResultDispatcher {
        public ResultRegistry(ActivityResultRegistry real) {
            super(real);
        }
    }
}
