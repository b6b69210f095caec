package app.core;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageNode;
import app.storage.LocalStorageScope;

/** A root node of the local storage: its scope (a project's tag, or "@" for the installation) over a container. */
public class StorageParent implements LocalStorageNode {
    private final LocalStorageScope scope;
    private final LocalStorageContainer container;

    public StorageParent(String scopeName, LocalStorageContainer container) {
        this.scope = new LocalStorageScope(scopeName);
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

    /** The project this storage belongs to (its scope's name), as the push registration reads it. */
    public app.storage.LocalStorageProperty<String> currentProject() {
        return new app.storage.LocalStorageProperty<>(() -> scope.getName(), value -> null);
    }

    @Override
    public LocalStorageNode getParent() {
        return null;
    }
}
