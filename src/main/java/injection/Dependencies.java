package injection;

/** A provided dependency, resolved with the given params (Provider.get, as the renamed code names it). */
public final class Dependencies {
    private Dependencies() {
    }

    public static Object get(Provider<?> provider, Object[] params) {
        return Provider.get(provider, params);
    }
}
