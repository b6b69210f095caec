// Stand-in name for Material3's cards, as the renamed code calls them (c = OutlinedCard with a
// modifier, shape, colours, elevation, border and content, and its changed and default masks):
// hands on to the real one.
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
}
