// Stand-in name for Compose's ComposablesKt, as the renamed code calls it: hands on to the real one.
package composables;

public final class Composables {
    private Composables() {
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
