// Stand-in name for a renamed class where the shrinker merged view binding's child lookup with the
// interface kit's text-style setter, as the renamed code calls them: n = findChildViewById (hands
// on to androidx.viewbinding), y = sets a text view's size and typeface from a text style (hands
// on to textstyling's applyTextStyle); and Compose UI graphics' Matrix reset (u) and translate (A),
// handing on to android.opengl.Matrix, whose column-major layout is the same array.
package B0;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allevan.lorroren.textstyle.subsystem.TextStyle;

public final class b_2 {
    public static View n(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static void y(TextView view, TextStyle style) {
        textstyling.TextStylingKt.applyTextStyle(view, style);
    }

    public static void u(float[] matrix) {
        android.opengl.Matrix.setIdentityM(matrix, 0);
    }

    public static void A(float[] matrix, float x, float y) {
        android.opengl.Matrix.translateM(matrix, 0, x, y, 0f);
    }

    public static float j(int id, O.k_2 composer) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
