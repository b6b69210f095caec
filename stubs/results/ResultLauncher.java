// Stand-in name for androidx.activity.result.ActivityResultLauncher as the renamed code uses it: launches through the real registry's launcher for its key.
package results;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        ActivityResultLauncher<Object> launcher = registry.launchers.get(key);
        if (launcher == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ".");
        }
        launcher.launch(input);
    }
}
