// Stand-in name for Retrofit's Call, as the renamed code names it in its callbacks.
package zf;

public interface d_2 {
}
