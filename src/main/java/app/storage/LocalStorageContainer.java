package app.storage;

/** Keeps one JSON string per key. Reading a key that holds nothing gives null. */
public interface LocalStorageContainer {
    String read(LocalStorageKey key);

    void write(LocalStorageKey key, String json);
}
