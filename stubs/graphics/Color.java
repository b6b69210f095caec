// Stand-in name for Compose's Color boxed, as the renamed code reads it: value is the packed colour;
// Unspecified the packed unspecified colour.
package graphics;

public final class Color {
    /** Compose's Color.Unspecified, packed. */
    public static final long Unspecified = ColorValues.UNSPECIFIED;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** A Compose colour from an ARGB int. */
    public static Color fromArgb(int argb) {
        return new Color(androidx.compose.ui.graphics.ColorKt.Color(argb));
    }
}
