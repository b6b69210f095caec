package app.storage;

/** What a stored property's merger is told: the name of the scope read ("project" for the root) and the container. */
public final class ContentManagerHandle {
    public final String name;
    public final Object container;
    public final Object store;

    public ContentManagerHandle(String name, Object container) {
        this.name = name;
        this.container = container;
        this.store = container;
    }
}
