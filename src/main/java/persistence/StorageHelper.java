package persistence;

import app.storage.LocalStorageNode;

import storage.StorageDelegates;

public final class StorageHelper {
    /** The remote state's section under the given node of local storage. */
    public static StorageDelegates createStorage(LocalStorageNode node) {
        return new StorageDelegates(node);
    }
}
