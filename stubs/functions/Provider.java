// Stand-in name for a provider interface (the shape of javax.inject.Provider), as the renamed code implements it.
package functions;

public interface Provider<T> {
    T get();
}
