package concurrency;

import app.storage.LocalStorageContainer;
import stores.KeyValueStore;

/** The local storage tree over a content manager's store. */
public final class StoreAccess {
    public static KeyValueStore storeOf(Object store) {
        return new KeyValueStore((LocalStorageContainer) store);
    }
}
