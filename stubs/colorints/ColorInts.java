// Stand-in name for Compose's ColorKt, as the renamed code calls it: toColor = Color(argb), packed.
package colorints;

public final class ColorInts {
    private ColorInts() {
    }

    public static long toColor(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
