// Stand-in name for androidx.lifecycle's ProcessLifecycleOwner, as the renamed code reads it (D = its owner).
package androidx.lifecycle;

public final class C_2 {
    public static final LifecycleOwner D = ProcessLifecycleOwner.get();
}
