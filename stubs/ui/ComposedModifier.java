// Stand-in name for Compose's ComposedModifierKt, as the renamed code calls it (materializeModifier):
// hands on to the real one.
package ui;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierKt.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, ModifierKt.unwrap(modifier)));
    }
}
