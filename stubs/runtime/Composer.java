// Stand-in name for Compose's Composer, as the renamed code calls it: K and C open and close a
// replace group; Companion.Empty is the composer's "nothing remembered" marker. startRestartGroup
// gives the renamed ComposerImpl, the applier and the composition locals their renamed forms,
// apply(block, value) is apply with its arguments the other way round.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    Defaults Companion = new Defaults();

    default void K(int key) {
        startReplaceGroup(key);
    }

    default void C() {
        endReplaceGroup();
    }

    @Override
    ComposerImpl startRestartGroup(int key);

    @Override
    Applier getApplier();

    @Override
    CompositionLocalMap getCurrentCompositionLocalMap();

    default void apply(kotlin.jvm.functions.Function2 block, int value) {
        apply(value, block);
    }

    final class Defaults {
        public final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    }
}
