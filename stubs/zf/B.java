// Stand-in name for Retrofit's Response, as the renamed code names it in its callbacks.
package zf;

public final class B {
}
