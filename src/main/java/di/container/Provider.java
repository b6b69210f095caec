package di.container;

/** A binding handed on unresolved, resolved with the given parameters on each get. */
public interface Provider<T> {
    T get(Object... params);

    static Object get(Provider provider, Object[] params) {
        return provider.get(params);
    }
}
