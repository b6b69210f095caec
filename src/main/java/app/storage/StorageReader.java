package app.storage;

import kotlin.jvm.functions.Function0;

/** Reads a stored value; callers call it as invoke or read. */
public interface StorageReader<T> extends Function0<T> {
    default T read() {
        return invoke();
    }

    default T value() {
        return invoke();
    }

    default T get() {
        return invoke();
    }
}
