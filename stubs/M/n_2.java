// Stand-in name for Material3's cards, as the renamed code calls them (c = OutlinedCard with a
// modifier, shape, colours, elevation, border and content, and its changed and default masks;
// b = Card and d = OutlinedCard with a click, their default masks honoured for enabled, border
// and interaction source): hands on to the real one.
package M;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.graphics.Shape;

public final class n_2 {
    private n_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(a0.f_2 modifier, Shape shape, CardColors colors, m_2 elevation, z.s_2 border, W.a_2 content, O.k_2 composer, int changed, int defaults) {
        CardKt.OutlinedCard(modifier, shape, colors, elevation.real, border.real(), content, composer, changed, defaults);
    }

    public static void b(kotlin.jvm.functions.Function0 onClick, a0.f_2 modifier, boolean enabled, Shape shape, i_2 colors, m_2 elevation, z.s_2 border,
            C.k_2 interactionSource, W.a_2 content, O.k_2 composer, int changed, int defaults) {
        CardKt.Card(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors.real, elevation.real, (defaults & 64) != 0 || border == null ? null : border.real(),
                (defaults & 128) != 0 ? null : interactionSource, content, composer.real, 0, 0);
    }

    public static void d(kotlin.jvm.functions.Function0 onClick, a0.f_2 modifier, boolean enabled, Shape shape, i_2 colors, m_2 elevation, z.s_2 border,
            C.k_2 interactionSource, W.a_2 content, O.k_2 composer, int changed, int defaults) {
        CardKt.OutlinedCard(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors.real, elevation.real, (defaults & 64) != 0 || border == null ? null : border.real(),
                (defaults & 128) != 0 ? null : interactionSource, content, composer.real, 0, 0);
    }
}
