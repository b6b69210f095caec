package app.storage;

/**
 * Where one stored value lives: the scope of the node that owns it and the full key name, made of
 * the node path and the property name.
 */
public final class LocalStorageKey {
    private final String scopeName;
    private final String name;

    public LocalStorageKey(String scopeName, String name) {
        this.scopeName = scopeName;
        this.name = name;
    }

    public String getScopeName() {
        return scopeName;
    }

    public String getName() {
        return name;
    }
}
