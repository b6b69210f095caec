/*
 * Compose rendering of the image widget. VeldeNiaWidget computes change flags for its three
 * parameters and skips when all are unchanged and the composer allows it. Otherwise it picks the
 * dark or light URL from the current Configuration, localizes the accessibility label, and sets it
 * as semantics on a full-width modifier. It makes the modifier clickable only when onClick is
 * present and hands the painter, label and modifier to P_2.a. Finally it registers VeldeNiaContent
 * so the call can restart with the same arguments.
 */
package veldenia;

import localization.StringLocalizer;

import app.timeline.ui.StyleSupplier;

import O.E0_2;
import O.k_2;
import O.k_2$a_2$a;
import O.n_2;

import android.content.res.Configuration;

import com.allevan.lorroren.widgets.initializer.VeldeNiaWidgetParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import v0.i_2;

import y0.E_2;

import z.P_2;

import composeui.ImagePainterKt;
import composeui.CompositionLocals;

import config.ConfigProvider;

public final class VeldeNiaWidgetKt {
    public static final void VeldeNiaWidget(VeldeNiaWidgetParameters veldeNiaWidgetParameters, Function0<Unit> function0, a0.f_2 modifier, k_2 composer, int i) {
        String imageUrl;
        Intrinsics.checkNotNullParameter(veldeNiaWidgetParameters, "params");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        n_2 composer2 = composer.q(420867306);
        // Compose change flags for the three parameters
        int dirty = i;
        // Each parameter has a three-bit slot: params in bits 1-3 (mask 14), onClick in bits 4-6
        // (112), and the modifier in bits 7-9 (896). A slot left 0 by the caller is filled with
        // its changed value (4, 32, 256) or unchanged value (2, 16, 128).
        if ((i & 14) == 0) {
            dirty |= composer2.J(veldeNiaWidgetParameters) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= composer2.m(function0) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composer2.J(modifier) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128: all three slots reported unchanged, with bit 1 clear. Only then can
        // composer.t() let the body be skipped.
        if ((dirty & 731) == 146 && composer2.t()) {
            composer2.x();
        } else {
            boolean z = true;
            // uiMode & 48 isolates Configuration's night bits, and 32 is UI_MODE_NIGHT_YES. So
            // only explicit night mode selects the dark image.
            if ((((Configuration) composer2.y(E_2.a_6)).uiMode & 48) != 32) {
                z = false;
            }
            VeldeNiaWidgetParameters.Image image = veldeNiaWidgetParameters.image;
            if (z) {
                // In night mode a missing dark URL falls back to light. In day mode the dark URL
                // is never used.
                imageUrl = image.dark;
                if (imageUrl == null) {
                    imageUrl = image.light;
                }
            } else {
                imageUrl = image.light;
            }
            m0.a_2 rememberImagePainter = ImagePainterKt.rememberImagePainter(imageUrl, false, false, composer2, 0, 14);
            String localize = StringLocalizer.localize((ConfigProvider) composer2.y(CompositionLocals.LocalLocalizationService), veldeNiaWidgetParameters.accessibilityLabel);
            composer2.K(-1606962092);
            a0.f_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f);
            composer2.K(-1606965386);
            boolean changed = composer2.J(localize);
            Object rememberedValue = composer2.h();
            k_2$a_2$a empty = k_2.a_2.a;
            // The semantics lambda is rebuilt only when the localized label changed or nothing is
            // remembered yet. An unchanged label reuses the same ContentLambda.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ContentLambda(localize, 0);
                composer2.D(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.T(false);
            a0.f_2 semantics = D0.n_2.a(fillMaxWidth, function1);
            composer2.K(-1606960847);
            a0.f_2 clickable;
            // With no onClick, the semantics modifier is used as it is and the image gets no click
            // handling.
            if (function0 == null) {
                clickable = null;
            } else {
                composer2.K(276798973);
                boolean onClickChanged = composer2.J(function0);
                Object rememberedValue2 = composer2.h();
                // The StyleSupplier wrapper around onClick is cached and rebuilt only when onClick
                // itself changes.
                if (onClickChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new StyleSupplier(function0, 3);
                    composer2.D(rememberedValue2);
                }
                Function0 onClick = (Function0) rememberedValue2;
                composer2.T(false);
                clickable = androidx.compose.foundation.c_2.a(semantics, null, null, false, onClick, 28);
            }
            composer2.T(false);
            a0.f_2 imageModifier = clickable != null ? clickable : semantics;
            composer2.T(false);
            P_2.a(rememberImagePainter, localize, imageModifier, null, i_2.a_2.c, 0.0f, null, composer2, 24584, 104);
        }
        // A restart scope is set only when the composer returns one. VeldeNiaContent captures the
        // caller's original flags i, not the computed dirty flags.
        E0_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new VeldeNiaContent(veldeNiaWidgetParameters, function0, modifier, i);
        }
    }
}
