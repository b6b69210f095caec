/*
 * Draws one image card with Jetpack Compose. It selects the dark image in night mode when one is
 * given and the light image otherwise, builds a painter, and localizes the description. It then
 * wraps the modifier in one of three semantics and click setups before emitting an outlined card
 * whose content draws the painter at full width. shadowColor goes into the outer modifier built by
 * Aa.e_2.Q; borderColor is wrapped in s_2 for the card call. Afterwards a non-null scope from X()
 * gets an ImageWidgetRecomposer holding every argument, so the whole call can be replayed.
 */
package unnamed;

import O.E0_2;
import O.k_2;
import O.n_2;
import O.y0_2;

import Tc.D_2;

import android.content.res.Configuration;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.closures.ExpressionFoldMapper;
import app.closures.SerialDescriptorBuilder;

import config.ConfigProvider;

import gd.q_2;

import h0.b0_2;

import hd.m_2;

import java.util.concurrent.atomic.AtomicInteger;

import localization.StringLocalizer;

import composeui.CompositionLocals;
import composeui.ImagePainterKt;

import v0.H_2;
import v0.i_2$a_2$b;

import x0.A_2$a;
import x0.g_2$a_2$a;

import y0.E_2;

import z.P_2;
import z.s_2;

public final class ImageCardKt {
    public static final void ImageCard(String imageLight, String imageDark, String contentDescription, boolean hasBorder, boolean hasShadow, long borderColor, long shadowColor, gd.a_2<D_2> onClick, a0.f_2 modifier, k_2 composer, int changed) {
        int dirty;
        n_2 scopeComposer;
        // imageUrl starts as the dark image and is swapped for the light one below unless both
        // night mode and a dark URL are present.
        String imageUrl = imageDark;
        m_2.e(imageLight, "imageLight");
        m_2.e(modifier, "modifier");
        n_2 startedComposer = composer.q(1504990485);
        // Each parameter owns a three-bit slot in changed (14, 112, 896, … 234881024). An empty
        // slot is filled from a composer check: for example, imageDark gets 32 when J(imageDark)
        // is true and 16 otherwise.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.J(imageLight) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.J(imageDark) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.J(contentDescription) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startedComposer.d(hasBorder) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= startedComposer.d(hasShadow) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startedComposer.k(borderColor) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= startedComposer.k(shadowColor) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= startedComposer.m(onClick) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= startedComposer.J(modifier) ? 67108864 : 33554432;
        }
        // Only x() runs when dirty masked with 191739611 equals 38347922 and t() is true; the else
        // branch then does all drawing.
        if ((dirty & 191739611) == 38347922 && startedComposer.t()) {
            startedComposer.x();
            scopeComposer = startedComposer;
        } else {
            // The dark image is only used in night mode and when one is given
            if ((((Configuration) startedComposer.y(E_2.a_6)).uiMode & 48) != 32 || imageUrl == null) {
                imageUrl = imageLight;
            }
            // Shifting dirty right by 6 turns hasBorder's slot (7168) into 112 and hasShadow's
            // slot (57344) into 896. The painter call therefore receives those flags in its second
            // and third slots, matching its argument order.
            m0.a_2 painter = ImagePainterKt.rememberImagePainter(imageUrl, hasBorder, hasShadow, startedComposer, ((dirty >> 6) & 112) | ((dirty >> 6) & 896), 8);
            // contentDescription may be null; the localized result decides which semantics branch
            // runs below.
            String description = StringLocalizer.localize((ConfigProvider) startedComposer.y(CompositionLocals.LocalLocalizationService), contentDescription);
            startedComposer.K(766146950);
            Object interactionSource = startedComposer.h();
            // Unlike the other cached objects here this has no J check, so a new interaction
            // source is made only when h() returns the sentinel.
            if (interactionSource == k_2.a_2.a) {
                interactionSource = new C.l_2();
                startedComposer.D(interactionSource);
            }
            C.k_2 mutableInteractionSource = (C.k_2) interactionSource;
            startedComposer.T(false);
            startedComposer.K(766162726);
            a0.f_2 cardModifier = Aa.e_2.Q(androidx.compose.foundation.layout.c_2.c(modifier, B0.b_2.j(2131099826, startedComposer), 0), B0.b_2.j(2131100612, startedComposer), H.f_2.a(B0.b_2.j(2131099737, startedComposer)), shadowColor, shadowColor, 4);
            // Three setups. With a click handler, the description becomes semantics and a click
            // modifier is added. Without one but with a description, an empty appended semantics
            // block is followed by a clear-and-set block carrying the description. With neither,
            // ExpressionFoldMapper(1) is applied as the semantics block.
            if (onClick != null) {
                startedComposer.K(1343502292);
                startedComposer.K(-1619227728);
                boolean descriptionChanged = startedComposer.J(description);
                Object semantics = startedComposer.h();
                if (descriptionChanged || semantics == k_2.a_2.a) {
                    semantics = new CardSemanticsAction(description, 0);
                    startedComposer.D(semantics);
                }
                gd.l_2 semanticsAction = (gd.l_2) semantics;
                startedComposer.T(false);
                a0.f_2 semanticModifier = D0.n_2.a(cardModifier, semanticsAction);
                startedComposer.K(-1619216572);
                // True only when the onClick slot holds 8388608, the value set when m(onClick)
                // returned true. Any other slot value keeps the stored StateValueSupplier.
                boolean onClickChanged = (dirty & 29360128) == 8388608;
                Object clickAction = startedComposer.h();
                if (onClickChanged || clickAction == k_2.a_2.a) {
                    // Kind 0 of StateValueSupplier just calls onClick.a(), so the click handler
                    // forwards to the caller's callback.
                    clickAction = new StateValueSupplier(onClick, 0);
                    startedComposer.D(clickAction);
                }
                gd.a_2 clickHandler = (gd.a_2) clickAction;
                startedComposer.T(false);
                cardModifier = androidx.compose.foundation.c_2.a(semanticModifier, mutableInteractionSource, null, false, clickHandler, 28);
                startedComposer.T(false);
            } else if (description != null) {
                startedComposer.K(1344025324);
                EmptySemanticsAction emptySemantics = new EmptySemanticsAction();
                AtomicInteger lastIdentifier = D0.n_2.a;
                // The appended block comes first and the clear-and-set block is added after it, so
                // the description set by MultiActionLambda kind 0 is what remains on the node.
                a0.f_2 mergedModifier = cardModifier.v(new AppendedSemanticsElement(true, D0.n_2.block(emptySemantics)));
                startedComposer.K(-1619208194);
                boolean descriptionChanged = startedComposer.J(description);
                Object semantics = startedComposer.h();
                if (descriptionChanged || semantics == k_2.a_2.a) {
                    semantics = new MultiActionLambda(description, 0);
                    startedComposer.D(semantics);
                }
                gd.l_2 semanticsAction = (gd.l_2) semantics;
                startedComposer.T(false);
                cardModifier = mergedModifier.v(new ClearAndSetSemanticsElement(D0.n_2.block(semanticsAction)));
                startedComposer.T(false);
            } else {
                startedComposer.K(1344273417);
                startedComposer.T(false);
                cardModifier = D0.n_2.a(cardModifier, new ExpressionFoldMapper(1));
            }
            startedComposer.T(false);
            H_2 measurePolicy = D.f_2.e(a0.a_2.a_3.a);
            int compositeKeyHash = startedComposer.P_3;
            y0_2 localMap = startedComposer.P();
            a0.f_2 materializedModifier = a0.e_2.a(startedComposer, cardModifier);
            x0.g_2.u.getClass();
            A_2$a nodeFactory = x0.g_2.a_2.b_5;
            // The card is emitted only when the composer's field a is an O.e_2; otherwise w() is
            // called and throw null raises NullPointerException.
            if (startedComposer.a instanceof O.e_2) {
                startedComposer.s();
                if (startedComposer.O_3) {
                    startedComposer.c(nodeFactory);
                } else {
                    startedComposer.B();
                }
                J3.a_2.A(startedComposer, x0.g_2.a_2.f, measurePolicy);
                J3.a_2.A(startedComposer, x0.g_2.a_2.e_4, localMap);
                g_2$a_2$a setCompositeKeyHash = x0.g_2.a_2.g;
                // The composite key hash is written only when O_3 is set or the value from h()
                // differs from compositeKeyHash, so an unchanged hash is not reapplied.
                if (startedComposer.O_3 || !m_2.a(startedComposer.h(), compositeKeyHash)) {
                    startedComposer.D(compositeKeyHash);
                    startedComposer.g(setCompositeKeyHash, compositeKeyHash);
                }
                J3.a_2.A(startedComposer, x0.g_2.a_2.d_4, materializedModifier);
                // The card shape, resource-based sizes and border wrapper are built here, and the
                // inner lambda receives the painter captured from above.
                M.n_2.c(D0.n_2.a(a0.f_2.a_2.v, new SerialDescriptorBuilder(1)), H.f_2.a(B0.b_2.j(2131099737, startedComposer)), null, M.j.c(B0.b_2.j(2131100612, startedComposer), startedComposer), new s_2(1, new b0_2(borderColor)), W.b_2.c(-1590282661, new q_2() {
                    @Override
                    public final Object d(Object obj, Object obj2, Object obj3) {
                        D.k_2 cardScope = (D.k_2) obj;
                        k_2 innerComposer = (k_2) obj2;
                        int intValue = ((Number) obj3).intValue();
                        m_2.e(cardScope, "$this$OutlinedCard");
                        // The inner content draws the painter at full width unless its flags
                        // masked with 81 equal 16 and t() is true, in which case only x() runs.
                        if ((intValue & 81) != 16 || !innerComposer.t()) {
                            a0.f_2 fillWidth = androidx.compose.foundation.layout.d_2.c(a0.f_2.a_2.v, 1.0f);
                            i_2$a_2$b contentScale = v0.i_2.a_2.c;
                            P_2.a(painter, null, fillWidth, null, contentScale, 0.0f, null, innerComposer, 25016, 104);
                        } else {
                            innerComposer.x();
                        }
                        return D_2.a;
                    }
                }, startedComposer), startedComposer, 196608, 4);
                startedComposer.T(true);
                scopeComposer = startedComposer;
            } else {
                B5.h_2.w();
                throw null;
            }
        }
        // X() may return null; only a non-null scope receives the replay object, which keeps the
        // original changed flags.
        E0_2 scope = scopeComposer.X();
        if (scope != null) {
            scope.d = new ImageWidgetRecomposer(imageLight, imageDark, contentDescription, hasBorder, hasShadow, borderColor, shadowColor, onClick, modifier, changed);
        }
    }
}
