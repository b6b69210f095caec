/*
 * Gives a storage container a root LocalStorageNode. The node returns the container it was built
 * with and one fixed scope object, and its null parent marks it as the top of the node chain.
 */
package stores;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageNode;
import app.storage.LocalStorageScope;

/** The root node of the local storage over a container: scope "@", no parent. */
public final class KeyValueStore implements LocalStorageNode {
    public final LocalStorageContainer container;
    /**
     * Built once per instance, so every getScope call returns the same scope object.
     */
    public final LocalStorageScope scope = new LocalStorageScope("@");

    public KeyValueStore(LocalStorageContainer container) {
        this.container = container;
    }

    @Override
    public LocalStorageContainer getContainer() {
        return container;
    }

    @Override
    public LocalStorageScope getScope() {
        return scope;
    }

    @Override
    public LocalStorageNode getParent() {
        return null;
    }
}
