/*
 * Composable that draws a 1 by 1 square, sized through the current density and tinted with E_2.c,
 * as an image inside a padded layout moved by optional offsets. It first works out which offsets
 * changed and skips the drawing when neither did and the composer allows skipping. Either way it
 * then registers a TintedSpacerParams so the composer can run it again with the same arguments.
 */
package app.ui.tintedspacer;

import app.closures.PaddedLayoutMeasure;

import Ce.x_2;

import O.E0_2;
import O.k_2;
import O.n_2;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d_2;

import h0.E_2;

import v0.i_2;

import va.f_2;

import y0.X_2;

import z.P_2;

public final class TintedSpacer {
    public static final void TintedSpacer(Integer offsetX, Integer offsetY, k_2 composer, int changed) {
        n_2 composerImpl = composer.q(-1959005760);
        int dirty;
        // When changed has no state for offsetX under mask 14, the code asks the composer and
        // records 4 if the offset changed or 2 if it did not. offsetY does the same with mask 112
        // and the values 32 and 16.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.J(offsetX) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.J(offsetY) ? 32 : 16;
        }
        // Mask 91 equals 18 only when both offsets are marked unchanged (2 | 16 = 18). In that
        // case the body is skipped if the composer allows it.
        if ((dirty & 91) == 18 && composerImpl.t()) {
            composerImpl.x();
        } else {
            float size = 1;
            long color = E_2.c;
            composerImpl.K(363453053);
            Q0.b_2 density = (Q0.b_2) composerImpl.y(X_2.f_4);
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.setIntrinsicHeight(density.P0(size));
            shapeDrawable.setIntrinsicWidth(density.P0(size));
            shapeDrawable.setTint(x_2.E(color));
            composerImpl.T(false);
            // A null offset counts as 0. The tinted drawable is shown inside a layout built from
            // PaddedLayoutMeasure(16).
            P_2.a(f_2.b(shapeDrawable, null, composerImpl, 2), null, d_2.d(c_2.e(androidx.compose.ui.layout.a_2.a(new PaddedLayoutMeasure(16)), offsetX != null ? offsetX.intValue() : 0, offsetY != null ? offsetY.intValue() : 0, 5), 50), null, i_2.a_2.a, 0.0F, null, composerImpl, 24632, 104);
        }
        E0_2 scope = composerImpl.X();
        if (scope != null) {
            // Saves the incoming changed flags rather than dirty, along with both offsets, for a
            // later rerun.
            scope.d = new TintedSpacerParams(changed, offsetX, offsetY);
        }
    }
}
