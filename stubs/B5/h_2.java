// Stand-in name for androidx.lifecycle's lifecycleScope (t: a lifecycle owner's scope), as the renamed code calls it: hands on to the real one;
// and Compose's invalidApplier (w), which fails as the real one does, when a node is emitted under another applier.
package B5;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class h_2 {
    public static CoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void w() {
        throw new IllegalStateException("Invalid applier");
    }
}
