// Stand-in name for the lifecycle observer that androidx.activity.result.ActivityResultRegistry.register adds: registers the callback with the real registry while the owner is started.
package results;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ActivityResultContract contract;

    public ResultObserver(ResultRegistry registry, String key, ResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Unlike the real registry's observer, this one ignores ON_STOP, so the callback stays
        // registered while the owner is stopped.
        if (event == Lifecycle.Event.ON_START) {
            registry.launchers.put(key, registry.real.register(key, contract, callback));
        } else if (event == Lifecycle.Event.ON_DESTROY && registry.launchers.containsKey(key)) {
            registry.launchers.remove(key).unregister();
        }
    }
}
