/*
 * Renders one schedule list item as an outlined, clickable card. The method first resolves the
 * card's shape, elevation, colors, border and semantics modifier. It then builds a content lambda
 * that stacks an optional image, a vertical gradient and a column holding an optional badge card,
 * a weighted element and the title. The badge card fires the fourth callback with the item. A
 * restart callback is registered so a recomposition re-renders with the same arguments, after bits
 * 4 and 8 of flags have swapped in default callbacks.
 */
package app.closures;

import D.U_2;
import D.W_2;
import D.a_2$i;

import O.E0_2;
import O.y0_2;

import a0.f_2;
import androidx.compose.foundation.layout.LayoutWeightElement;

import cards.CardItem;

import colorfallbacks.BackgroundColorFallback;
import colorfallbacks.LabelColorFallback;

import com.google.android.gms.internal.measurement.U1_2;
import com.allevan.lorroren.color.ColorProvider;
import com.allevan.lorroren.color.ColorSubsystem;
import com.allevan.lorroren.textstyle.subsystem.TextStyleOption;
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem;

import h0.b0_2;

import java.util.ArrayList;
import java.util.Arrays;

import composeui.ImagePainterKt;

import textstyles.TextStyles;

import x0.A_2$a;
import x0.g_2$a_2$a;
import x0.g_2$a_2$b;
import x0.g_2$a_2$c;
import x0.g_2$a_2$d;

import z.P_2;

public final class ScheduleItemCard {

    /**
     * modifier and itemData must be non-null; changed and flags are not read for rendering here
     * but are forwarded to the restart callback.
     */
    public static void render(a0.f_2 modifier, CardItem.Data itemData, gd.l_2<Object, Tc.D_2> onClick,
            gd.l_2<? super CardItem.Data, Tc.D_2> onLongClick, O.k_2 composer, int changed, int flags) {
        hd.m_2.e(modifier, "modifier");
        hd.m_2.e(itemData, "itemData");
        O.n_2 composerImpl = composer.q(538258664);
        // Bit 4 replaces onClick with DefaultItemClick(0) and bit 8 replaces onLongClick with
        // DefaultBadgeClick(0); flags 12 replaces both.
        if ((flags & 4) != 0) {
            onClick = new DefaultItemClick(0);
        }
        if ((flags & 8) != 0) {
            onLongClick = new DefaultBadgeClick(0);
        }
        composerImpl.K(864194332);
        // One interaction source is remembered across recompositions: it is created only while the
        // slot holds the empty marker O.k_2.a_2.a, then stored with D so later passes reuse it.
        Object rememberedValue = composerImpl.h();
        if (rememberedValue == O.k_2.a_2.a) {
            rememberedValue = new C.l_2();
            composerImpl.D(rememberedValue);
        }
        C.k_2 interactionSource = (C.k_2) rememberedValue;
        composerImpl.T(false);
        H.e_2 shape = H.f_2.a(B0.b_2.j(2131099737, composerImpl));

        // This elevation of 4 feeds both the card's elevation spec and the shadow in the modifier
        // chain below.
        float elevation = 4;
        M.m_2 elevationSpec = M.j.c(elevation, composerImpl);
        ColorProvider.Theme theme = ColorProvider.theme;
        ColorSubsystem backgroundColors = theme.palette.colors;
        backgroundColors.getClass();
        composerImpl.K(428841228);
        long container = backgroundColors.color("background", new BackgroundColorFallback(4), composerImpl);
        composerImpl.T(false);
        composerImpl.f(139558303);
        // Content color is derived from the themed container; disabled content is that color at
        // 0.38 alpha, and the disabled container is the constant h0.E_2.g.
        long contentColor = M.p_2.b(container, composerImpl);
        long disabledContainer = h0.E_2.g;
        long disabledContent = h0.E_2.b(contentColor, 0.38F);
        M.o_2 colorScheme = (M.o_2) composerImpl.y(M.p_2.a_6);
        M.i_2 defaultColors = colorScheme.M;
        // The scheme's default card colors are built only when colorScheme.M is null and are then
        // cached there, so later renders reuse the same object.
        if (defaultColors == null) {
            N.b_2 defaultToken = N.c_2.a;
            N.b_2 surfaceToken = N.b_2.Surface;
            long surfaceColor = M.p_2.c(colorScheme, surfaceToken);
            long onSurfaceColor = M.p_2.a(colorScheme, M.p_2.c(colorScheme, surfaceToken));
            long disabledSurface = Ce.x_2.s(h0.E_2.b(M.p_2.c(colorScheme, N.c_2.a), 0.38F), M.p_2.d(colorScheme, N.c_2.b));
            long disabledOnSurface = h0.E_2.b(M.p_2.a(colorScheme, M.p_2.c(colorScheme, surfaceToken)), 0.38F);
            defaultColors = new M.i_2(surfaceColor, onSurfaceColor, disabledSurface, disabledOnSurface);
            colorScheme.M = defaultColors;
        }
        // The cached defaults are overridden with this card's container, content and disabled
        // colors rather than modified in place.
        M.i_2 selectedColors = defaultColors.a(container, contentColor, disabledContainer, disabledContent);
        composerImpl.T(false);
        ColorProvider.Theme.Palette palette = theme.palette;
        ColorSubsystem borderColors = palette.colors;
        borderColors.getClass();
        composerImpl.K(-804162996);
        long borderColor = borderColors.color("border", new BorderColorFallback(3), composerImpl);
        composerImpl.T(false);
        b0_2 brush = new b0_2(borderColor);
        // Border of width 1 painted with a solid brush of the theme "border" color.
        z.s_2 border = new z.s_2(1, brush);
        // The caller's modifier passes through layout a_2.a with 1.0, gains a shadow of elevation
        // 4 and corner 8 that uses the theme shadow color for both color arguments, and ends with
        // CardSemantics for the item.
        a0.f_2 outlinedCardModifier = D0.n_2.a(Aa.e_2.Q(androidx.compose.foundation.layout.a_2.a(modifier, 1.0F), elevation, H.f_2.a(8),
                palette.colors.shadowColor(composerImpl), palette.colors.shadowColor(composerImpl), 4), new CardSemantics(itemData, 0));
        // The card click combines the item with onClick after any default has been applied.
        ItemAddAction inner = new ItemAddAction(itemData, onClick);
        // Copied into a final local so the anonymous content lambda and the restart callback both
        // capture the possibly defaulted handler.
        final gd.l_2 badgeClick = onLongClick;
        W.a_2 content = W.b_2.c(1878351583, new gd.q_2() {
            @Override
            public final Object d(Object o2, Object o3, Object o4) {
                D.k_2 cardScope = (D.k_2) o2;
                O.k_2 cardComposer = (O.k_2) o3;
                int cardFlags = ((Number) o4).intValue();
                hd.m_2.e(cardScope, "$this$OutlinedCard");
                // Same skip rule as the outer body: bit 16 set, bits 1 and 64 clear, and
                // composer.t() true.
                if ((cardFlags & 0x51) == 16 && cardComposer.t()) {
                    cardComposer.x();
                } else {
                    a0.f_2.a_2 companion = a0.f_2.a_2.v;
                    a0.f_2 boxModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                    // The outer box fills the card width; its children are emitted in order as
                    // image, gradient, then column.
                    v0.H_2 boxPolicy = D.f_2.e(a0.a_2.a_3.a);
                    int boxKey = cardComposer.E();
                    y0_2 boxLocals = cardComposer.A();
                    a0.f_2 boxMaterialized = a0.e_2.a(cardComposer, boxModifier);
                    x0.g_2.u.getClass();
                    A_2$a boxConstructor = x0.g_2.a_2.b_5;
                    if (!(cardComposer.u() instanceof O.e_2)) {
                        B5.h_2.w();
                        throw null;
                    }
                    cardComposer.s();
                    if (cardComposer.n()) {
                        cardComposer.c(boxConstructor);
                    } else {
                        cardComposer.B();
                    }
                    J3.a_2.A(cardComposer, x0.g_2.a_2.f, boxPolicy);
                    J3.a_2.A(cardComposer, x0.g_2.a_2.e_4, boxLocals);
                    g_2$a_2$a boxKeySetter = x0.g_2.a_2.g;
                    if (cardComposer.n() || !hd.m_2.a(cardComposer.h(), boxKey)) {
                        cardComposer.D(boxKey);
                        cardComposer.g(boxKeySetter, boxKey);
                    }
                    J3.a_2.A(cardComposer, x0.g_2.a_2.d_4, boxMaterialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    CardItem.Data data = itemData;
                    String imageUrl = data.imageUrl;
                    cardComposer.K(-1804563191);
                    // The image is emitted only for a non-null imageUrl, but the K/C group around
                    // it is opened and closed either way so group structure stays stable.
                    if (imageUrl != null) {
                        P_2.a(ImagePainterKt.rememberImagePainter(imageUrl, false, false, cardComposer, 0, 14), null,
                                androidx.compose.foundation.layout.d_2.b, null, v0.i_2.a_2.a, 0.0F, null, cardComposer, 25016, 104);
                        kotlin.Unit imageDone = Tc.D_2.a;
                    }
                    cardComposer.C();
                    a0.f_2 gradientModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(companion,
                            1.0F));
                    // Vertical gradient stops drawn over the image
                    Tc.m_2[] stops = new Tc.m_2[2];
                    // Two stops: fraction 0 uses h0.E_2.f, and fraction 0.64 uses h0.E_2.b at 0.5
                    // alpha.
                    Float startFraction = 0.0F;
                    long startColorValue = h0.E_2.f;
                    h0.E_2 startColor = new h0.E_2(startColorValue);
                    stops[0] = new Tc.m_2<>(startFraction, startColor);
                    Float endFraction = 0.64F;
                    long endColorValue = h0.E_2.b(h0.E_2.b, 0.5F);
                    h0.E_2 endColor = new h0.E_2(endColorValue);
                    stops[1] = new Tc.m_2<>(endFraction, endColor);
                    Tc.m_2[] stopsCopy = Arrays.copyOf(stops, 2);
                    long startOffset = A6.f_2.a(0.0F, 0.0F);
                    // The end offset's y of Float.POSITIVE_INFINITY runs the gradient from the top
                    // at (0, 0) to the bottom of whatever area it draws in.
                    long endOffset = A6.f_2.a(0.0F, Float.POSITIVE_INFINITY);
                    int length = stopsCopy.length;
                    ArrayList colors = new ArrayList<>(length);
                    // The pairs are split into parallel lists in stop order, giving colors [start,
                    // end] and fractions [0.0, 0.64].
                    for (int index = 0; index < length; index++) {
                        long color = ((h0.E_2) stopsCopy[index].w).a;
                        colors.add(new h0.E_2(color));
                    }
                    int fractionCount = stopsCopy.length;
                    ArrayList fractions = new ArrayList<>(fractionCount);
                    for (int index = 0; index < fractionCount; index++) {
                        fractions.add(Float.valueOf(((Number) stopsCopy[index].v).floatValue()));
                    }
                    // The gradient is an empty box whose background is the brush, sized by
                    // gradientModifier inside the box scope.
                    D.f_2.a(boxScope.a(androidx.compose.foundation.a_2.a(gradientModifier, new h0.P_2(colors, fractions, startOffset, endOffset, 0))), cardComposer, 0);
                    f_2 columnFill = androidx.compose.foundation.layout.d_2.b;
                    a_2$i arrangement = D.a_2.a;
                    // The column fills the box and holds, in order, the optional badge row, the
                    // weighted element and the title.
                    D.j columnPolicy = D.h_2.a(cardComposer);
                    int columnKey = cardComposer.E();
                    y0_2 columnLocals = cardComposer.A();
                    a0.f_2 columnMaterialized = a0.e_2.a(cardComposer, columnFill);
                    x0.g_2.u.getClass();
                    A_2$a nodeConstructor = x0.g_2.a_2.b_5;
                    if (!(cardComposer.u() instanceof O.e_2)) {
                        B5.h_2.w();
                        throw null;
                    }
                    cardComposer.s();
                    if (cardComposer.n()) {
                        cardComposer.c(nodeConstructor);
                    } else {
                        cardComposer.B();
                    }
                    g_2$a_2$b setMeasurePolicy = x0.g_2.a_2.f;
                    J3.a_2.A(cardComposer, setMeasurePolicy, columnPolicy);
                    g_2$a_2$d setLocals = x0.g_2.a_2.e_4;
                    J3.a_2.A(cardComposer, setLocals, columnLocals);
                    g_2$a_2$a setKey = x0.g_2.a_2.g;
                    if (cardComposer.n() || !hd.m_2.a(cardComposer.h(), columnKey)) {
                        cardComposer.D(columnKey);
                        cardComposer.g(setKey, columnKey);
                    }
                    g_2$a_2$c setModifier = x0.g_2.a_2.d_4;
                    J3.a_2.A(cardComposer, setModifier, columnMaterialized);
                    cardComposer.K(2069585297);
                    String badgeIcon = data.badgeIcon;
                    // A badge row is emitted only for a non-null badgeIcon; the surrounding K/C
                    // group is balanced either way.
                    if (badgeIcon != null) {
                        a0.f_2 rowModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                        v0.H_2 rowPolicy = U_2.b(D.a_2.b, a0.a_2.a_3.j, cardComposer, 6);
                        int rowKey = cardComposer.E();
                        y0_2 rowLocals = cardComposer.A();
                        a0.f_2 rowMaterialized = a0.e_2.a(cardComposer, rowModifier);
                        if (!(cardComposer.u() instanceof O.e_2)) {
                            B5.h_2.w();
                            throw null;
                        }
                        cardComposer.s();
                        if (cardComposer.n()) {
                            cardComposer.c(nodeConstructor);
                        } else {
                            cardComposer.B();
                        }
                        J3.a_2.A(cardComposer, setMeasurePolicy, rowPolicy);
                        J3.a_2.A(cardComposer, setLocals, rowLocals);
                        if (cardComposer.n() || !hd.m_2.a(cardComposer.h(), rowKey)) {
                            cardComposer.D(rowKey);
                            cardComposer.g(setKey, rowKey);
                        }
                        J3.a_2.A(cardComposer, setModifier, rowMaterialized);
                        H.e_2 badgeShape = H.f_2.a;
                        ColorSubsystem badgeColors = ColorProvider.theme.palette.colors.nested;
                        badgeColors.getClass();
                        cardComposer.K(1701817996);
                        long badgeBackground = badgeColors.color("background", new BadgeColorFallback(3), cardComposer);
                        cardComposer.C();
                        M.i_2 badgeCardColors = M.j.a(badgeBackground, cardComposer);
                        // Badge card is sized 50 with padding 8 and carries BadgeSemantics for the
                        // item.
                        a0.f_2 badgeModifier = D0.n_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.e(companion,
                                50), 8), new BadgeSemantics(data, 0));
                        M.m_2 badgeElevation = M.j.b(4, 2, cardComposer, 60);
                        // Clicking the badge runs DatePickerSelectAction with badgeClick and the
                        // item, and the card's content is IconCardContent for badgeIcon.
                        M.n_2.b(new DatePickerSelectAction(0, badgeClick, data), badgeModifier, false, badgeShape, badgeCardColors, badgeElevation, null, null,
                                W.b_2.c(-1918967708, new IconCardContent(badgeIcon), cardComposer), cardComposer, 100663296, 196);
                        // Closes the row node; the column and box are still open at this point.
                        cardComposer.I();
                        kotlin.Unit badgeDone = Tc.D_2.a;
                    }
                    cardComposer.C();
                    // The weight is the constant 1.0, so this check never throws.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // The weight element is given fill true and is added between the badge row and
                    // the title.
                    U1_2.a(cardComposer, new LayoutWeightElement(nd.f_2.E(1.0F, Float.MAX_VALUE), true));
                    ColorSubsystem labelColors = ColorProvider.theme.palette.colors;
                    labelColors.getClass();
                    cardComposer.K(1854822600);
                    // Title color comes from the "label" key with LabelColorFallback(4) as
                    // fallback, and its style is headlineL resolved under the same key.
                    long labelColor = labelColors.color("label", new LabelColorFallback(4), cardComposer);
                    cardComposer.C();
                    TextStyleSubsystem textStyles = TextStyles.current.subsystem;
                    textStyles.getClass();
                    cardComposer.K(309114771);
                    F0.E_2 labelStyle = textStyles.resolve("label", TextStyleOption.Base.headlineL,
                            new TextStyleOption[0], cardComposer);
                    cardComposer.C();
                    float padding = 12;
                    // Title padding is 12 start, 0 top, 12 end and 8 bottom, and FilterLambda(0)
                    // supplies the semantics entry for it.
                    a0.f_2 labelModifier = D0.n_2.a(androidx.compose.foundation.layout.c_2.d(companion, padding, 0, padding, 8), new FilterLambda(0));
                    M.F_2.a(data.title, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, labelStyle, cardComposer,
                            0, 3120, 55288);
                    // These two I() calls close the column and then the outer box, in reverse
                    // order of opening.
                    cardComposer.I();
                    cardComposer.I();
                }
                return Tc.D_2.a;
            }
        }, composerImpl);
        // The outlined card combines the click action, shape, colors, elevation spec, border,
        // remembered interaction source and content lambda.
        M.n_2.d(inner, outlinedCardModifier, false, shape, selectedColors, elevationSpec, border, interactionSource, content, composerImpl, 113246208, 4);

        // When a restart scope exists, its callback re-renders with the same modifier, item,
        // possibly defaulted callbacks, changed and flags.
        E0_2 scopeUpdate = composerImpl.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ItemContentComposable(modifier, itemData, onClick, badgeClick, changed, flags);
        }
    }

}
