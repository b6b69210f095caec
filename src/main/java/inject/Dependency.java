package inject;

/** A binding resolved when it is first needed, with the given parameters. */
public interface Dependency<T> {
    T get(Object[] params);

    static Object resolve(Dependency dependency, Object[] params) {
        return dependency.get(params);
    }
}
