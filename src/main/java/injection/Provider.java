package injection;

/**
 * A binding handed on unresolved, as the notification registration takes it (scopes.BindingFactory
 * is one): get resolves it, with the given params, each time.
 */
public interface Provider<T> {
    T get(Object... params);

    static <T> T get(Provider<T> provider, Object[] params) {
        return provider.get(params);
    }
}
