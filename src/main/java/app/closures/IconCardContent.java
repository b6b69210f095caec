/*
 * Draws the body of a badge card as a box that fills the card and holds a single icon. The icon is
 * painted from iconText and tinted with the theme's nested "icon" color. ScheduleItemCard passes
 * an instance as the content of its badge card. When the change flags and composer.t() allow it,
 * the body is skipped instead of being emitted.
 */
package app.closures;

import O.y0_2;

import a0.f_2;

import com.allevan.lorroren.color.ColorProvider;
import com.allevan.lorroren.color.ColorSubsystem;

import composeui.ImagePainterKt;

import x0.A_2$a;
import x0.g_2$a_2$a;

public final class IconCardContent implements gd.q_2 {

    public IconCardContent(final String iconText) {
        this.iconText = iconText;
    }

    public final String iconText;

    @Override
    public final Object d(final Object param_0, final Object param_1, final Object param_2) {
        D.k_2 scope = (D.k_2) param_0;
        O.k_2 composer = (O.k_2) param_1;
        int flags = ((Number) param_2).intValue();
        hd.m_2.e(scope, "$this$Card");
        // (flags & 0x51) == 16 means bit 16 is set and bits 1 and 64 are clear; combined with
        // composer.t() returning true, composer.x() skips the whole body.
        if ((((flags & 0x51) == 16) && composer.t())) {
            composer.x();
        } else {
            a0.f_2.a_2 companion = a0.f_2.a_2.v;
            f_2 fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            v0.H_2 measurePolicy = D.f_2.e(a0.a_2.a_3.e);
            // Key, local map and materialized modifier are read before the node starts so they can
            // be written into it below.
            int compositeKey = composer.E();
            y0_2 localMap = composer.A();
            a0.f_2 materialized = a0.e_2.a(composer, fillMaxSize);
            x0.g_2.u.getClass();
            A_2$a nodeConstructor = x0.g_2.a_2.b_5;
            // A node can only be emitted when the composer's applier is an O.e_2; otherwise
            // B5.h_2.w() is called and null is thrown.
            if (!(composer.u() instanceof O.e_2)) {
                B5.h_2.w();
                throw null;
            }
            composer.s();
            // On first insertion the node is created with the constructor; on later passes the
            // existing node is reused through B().
            if (composer.n()) {
                composer.c(nodeConstructor);
            } else {
                composer.B();
            }
            J3.a_2.A(composer, x0.g_2.a_2.f, measurePolicy);
            J3.a_2.A(composer, x0.g_2.a_2.e_4, localMap);
            g_2$a_2$a setCompositeKey = x0.g_2.a_2.g;
            // The composite key is written on insertion or when the stored value differs, so an
            // unchanged key causes no update.
            if (composer.n() || !hd.m_2.a(composer.h(), compositeKey)) {
                composer.D(compositeKey);
                composer.g(setCompositeKey, compositeKey);
            }
            J3.a_2.A(composer, x0.g_2.a_2.d_4, materialized);
            m0.a_2 iconPainter = ImagePainterKt.rememberImagePainter(this.iconText, false, false, composer, 0, 14);
            a0.f_2 iconModifier = androidx.compose.foundation.layout.d_2.e(companion, 22);
            ColorSubsystem iconColors = ColorProvider.theme.palette.colors.nested;
            iconColors.getClass();
            // The color lookup runs inside its own K/C group, with ServiceFactory(6) as the
            // fallback handed to color.
            composer.K(-514049236);
            long iconColor = iconColors.color("icon", new ServiceFactory(6), composer);
            composer.C();
            // The painter is drawn with modifier d_2.e(companion, 22) and the resolved tint.
            M.t_2.a(iconPainter, null, iconModifier, iconColor, composer, 440, 0);
            // Closes the node opened at s(), keeping the node structure balanced.
            composer.I();
        }
        return Tc.D_2.a;
    }

}
