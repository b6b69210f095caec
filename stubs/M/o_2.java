// Stand-in name for Material3's ColorScheme (a final class), as the renamed code consumes it (the
// renamed composer's y wraps the real one) and keeps a card's default colours on it (M): holds the
// real scheme; one holder per scheme, so M stays with its scheme.
package M;

import androidx.compose.material3.ColorScheme;

import java.util.Map;
import java.util.WeakHashMap;

public final class o_2 {
    private static final Map<ColorScheme, o_2> HOLDERS = new WeakHashMap<>();

    public final ColorScheme real;
    public i_2 M;

    private o_2(ColorScheme real) {
        this.real = real;
    }

    public static synchronized o_2 of(ColorScheme scheme) {
        return HOLDERS.computeIfAbsent(scheme, o_2::new);
    }
}
