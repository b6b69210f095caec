// Stand-in name for Compose's StructuralEqualityPolicy, as the renamed code passes it (b) to
// mutableStateOf: the real structural equality policy.
package O;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class o1_2 implements SnapshotMutationPolicy<Object> {
    public static final o1_2 b = new o1_2();

    private final SnapshotMutationPolicy<Object> real = SnapshotStateKt.structuralEqualityPolicy();

    private o1_2() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real.merge(previous, current, applied);
    }
}
