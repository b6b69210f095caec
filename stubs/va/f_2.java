// Stand-in name for accompanist's DrawablePainterKt, as the renamed code calls it (b =
// rememberDrawablePainter; its second argument, null at the only call, is not used): hands on to
// the real one (com.google.accompanist:accompanist-drawablepainter).
package va;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

import com.google.accompanist.drawablepainter.DrawablePainterKt;

public final class f_2 {
    public static Painter b(Drawable drawable, Object unused, O.k_2 composer, int changed) {
        return DrawablePainterKt.rememberDrawablePainter(drawable, composer.real, changed);
    }
}
