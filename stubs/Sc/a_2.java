// Stand-in name for javax.inject's Provider, as the renamed code calls it (get gives the provided object).
package Sc;

public interface a_2<T> {
    T get();
}
