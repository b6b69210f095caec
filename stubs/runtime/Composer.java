// Stand-in name for Compose's Composer, as the renamed code calls it: K and C open and close a
// replace group; Companion.Empty is the composer's "nothing remembered" marker.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    Defaults Companion = new Defaults();

    default void K(int key) {
        startReplaceGroup(key);
    }

    default void C() {
        endReplaceGroup();
    }

    final class Defaults {
        public final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    }
}
