// Stand-in name for androidx.lifecycle.LifecycleOwner as the renamed code uses it.
package androidx.lifecycle;

public interface r_2 extends LifecycleOwner {
}
