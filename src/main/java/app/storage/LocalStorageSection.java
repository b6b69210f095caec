package app.storage;

/** A named section under a parent node. It stores into the parent's container, under its own scope. */
public abstract class LocalStorageSection implements LocalStorageNode {
    private final LocalStorageScope scope;
    private final LocalStorageNode parent;

    public LocalStorageSection(String name, LocalStorageNode parent) {
        this.scope = new LocalStorageScope(name);
        this.parent = parent;
    }

    @Override
    public LocalStorageContainer getContainer() {
        return parent.getContainer();
    }

    @Override
    public LocalStorageScope getScope() {
        return scope;
    }

    @Override
    public LocalStorageNode getParent() {
        return parent;
    }
}
