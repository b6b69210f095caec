// Stand-in name for Compose's SnapshotStateKt, as the renamed code calls it (a = collectAsState
// of a StateFlow): hands on to the real one.
package U1;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {
    }

    public static <T> O.l1_2<T> a(StateFlow<? extends T> flow, androidx.compose.runtime.Composer composer) {
        State<T> state = SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
        return state::getValue;
    }
}
