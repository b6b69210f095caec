// Stand-in name for Compose's Constraints functions, as the renamed row/column layout code calls
// them: a builds constraints from the minimum and maximum width and height, i gives the largest
// size that the other axis may take beside a given size; each hands on to the real one.
package Be;

import androidx.compose.ui.unit.ConstraintsKt;

import java.lang.reflect.Method;

public final class c_2 {
    private static final Method MAX_ALLOWED_FOR_SIZE;

    static {
        try {
            // Compose keeps this function to itself; its file class reaches it through this accessor.
            MAX_ALLOWED_FOR_SIZE = ConstraintsKt.class.getMethod("access$maxAllowedForSize", int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private c_2() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int i(int size) {
        try {
            return (Integer) MAX_ALLOWED_FOR_SIZE.invoke(null, size);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
