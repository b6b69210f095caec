package providers;

import app.content.DependencyProvider;
import storage.StorageManager;

/** The dependency provider over the app's storage manager (app.bindings.DependencyBindings kind 7). */
public final class StorageBackedProvider implements DependencyProvider {
    public final StorageManager storageManager;

    public StorageBackedProvider(StorageManager storageManager) {
        this.storageManager = storageManager;
    }
}
