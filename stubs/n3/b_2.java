// Stand-in name for a provider interface, as the renamed code implements it: get() gives the provided object.
package n3;

public interface b_2 {
    Object get();
}
