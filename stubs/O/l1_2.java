// Stand-in name for Compose's State, as the renamed code types a collected state: the real State.
package O;

public interface l1_2<T> extends androidx.compose.runtime.State<T> {
}
