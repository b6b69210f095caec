package app.storage;

/** A node of the local storage tree: its container, its scope and the node above it (null at the root). */
public interface LocalStorageNode {
    LocalStorageContainer getContainer();

    LocalStorageScope getScope();

    LocalStorageNode getParent();
}
