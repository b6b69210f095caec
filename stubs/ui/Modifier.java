// Stand-in name for Compose's Modifier, as the renamed code types modifiers: a Modifier (ModifierWrap
// hands every call on to the real one); Companion is the empty Modifier; then keeps the renamed type.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    ui.Modifier.Companion Companion = new ui.Modifier.Companion();

    @Override
    Modifier then(androidx.compose.ui.Modifier other);

    final class Companion extends ModifierWrap {
        public static final ui.Modifier.Companion INSTANCE = new ui.Modifier.Companion();

        private Companion() {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }
}
