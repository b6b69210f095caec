// Stand-in name for Compose UI's materializeModifier, as the renamed layouts call it (a): hands on
// to the real one.
package a0;

import androidx.compose.ui.ComposedModifierKt;

public final class e_2 {
    private e_2() {
    }

    public static f_2 a(O.k_2 composer, f_2 modifier) {
        return f_2.Companion.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
