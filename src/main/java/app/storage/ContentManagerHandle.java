package app.storage;

import app.core.StorageParent;
import storage.StorageConfig;

/**
 * The local storage. Built over a store for a project, it has the store, the project's root node
 * (storage, also reached as contentManager) and the installation's root node (scope "@"). A stored
 * property's merger is told one built from the name of the scope read ("project" for the root) and
 * the container.
 */
public final class ContentManagerHandle {
    public static final Companion Companion = new Companion();
    public final String name;
    public final Object container;
    public final StorageConfig store;
    /** The store, as the account provider reads it. */
    public final StorageConfig manager;
    public final StorageParent storage;
    public final StorageParent contentManager;
    public final InstallationIdStore installationScope;
    /** The same storage, as the ticketing conditions read it. */
    public final ContentManagerHandle scope = this;

    public ContentManagerHandle(String name, Object container) {
        this.name = name;
        this.container = container;
        this.store = null;
        this.manager = null;
        this.storage = null;
        this.contentManager = null;
        this.installationScope = null;
    }

    public ContentManagerHandle(String projectTag, StorageConfig store) {
        this.name = projectTag;
        this.container = store;
        this.store = store;
        this.manager = store;
        this.storage = new StorageParent(projectTag, store);
        this.contentManager = storage;
        this.installationScope = new InstallationIdStore(store);
    }

    public static final class Companion {
    }
}
