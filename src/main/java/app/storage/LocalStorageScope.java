package app.storage;

/** The name a storage node files its properties under; "@" is the installation's root scope. */
public final class LocalStorageScope {
    private final String name;

    public LocalStorageScope(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
