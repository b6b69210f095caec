// Renamed Compose runtime state factory as app/closures/ServiceProvider names it: create(value) =
// mutableIntStateOf(value), an int state the composition reads and writes.
package values;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ValueFactory {
    public static MutableIntState create(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
