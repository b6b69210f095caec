// Stand-in name for androidx.lifecycle's LifecycleOwner, as the renamed widget code holds it.
package androidx.lifecycle;

public interface n_2 extends LifecycleOwner {
}
