/*
 * Builds an interest-picking screen from Compose building blocks. SectionContent stacks an outer
 * background column over a weighted, scrollable inner column, which holds the section title, an
 * optional HTML subtitle converted span by span into an AnnotatedString, and a FlowRow of
 * SelectableCard entries, one per section item. Below the inner column sits an elevated Card with
 * an optional step indicator and a PrimaryButton whose body is ConfirmButtonText. Both composables
 * read the shared ColorPalette.DEFAULT and ThemeProvider.TEXT_STYLES. Each one closes by storing a
 * block built from its own arguments on its restart scope.
 */
package app.interests.onboarding;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;

import app.buttons.BackgroundDefaultProvider;
import app.interests.InterestItem;
import app.interests.InterestSection;
import app.progress.ScheduleListFragment;
import layoutdata.DispatchAction;
import app.theme.ThemeProvider;

import com.google.android.gms.internal.measurement.U1_2;
import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.ColorPalette;
import com.allevan.lorroren.textstyle.subsystem.StyleModifier;
import com.allevan.lorroren.textstyle.subsystem.TextStyles;

import colorints.ColorInts;

import components.PrimaryButtonKt;
import components.StepIndicatorKt;

import composables.Composables;

import core.Unit;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;
import font.GenericFontFamily;
import font.LoadedFontFamily;

import fontplatform.TypefaceWrapper;

import foundation.BorderStroke;
import foundation.ScrollState;
import foundation.ScrollStateFactory;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import graphics.Color;
import graphics.RectangleShapeKt;
import graphics.SolidColor;

import html.HtmlCompat;

import intrinsics.Checks;

import java.util.ArrayList;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FlowLayoutKt;
import layout.HorizontalSpacingAlignment;
import layout.PaddingValues;
import layout.VerticalSpacingAlignment;

import material.ButtonColors;
import material.ButtonDefaults;
import material.CardColors;
import material.CardDefaultsKt;
import material.CardElevation;
import material.CardKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.TextKt;

import node.ComposeUiNode;
import node.LayoutNode;

import ranges.Ranges;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;

import saveable.RememberSaveable;

import saver.Saver;

import scroll.ScrollContainerElement;

import shape.DpCornerSize;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;

import style.BaselineShift;
import style.TextAlign;
import style.TextDecoration;

import text.AnnotatedString;
import text.AnnotationSpan;
import text.HtmlConversion;
import text.LinkAnnotation;
import text.ParagraphStyle;
import text.SpanStyle;
import text.TextRange;
import text.TextStyle;

import textranges.TextRanges;

import ui.CombinedModifier;
import ui.ComposedModifier;
import ui.Modifier;

import updater.Updater;

public final class ContentSectionsKt {
    /**
     * Draws one interest as a rounded clickable card. The card's container, border and label
     * colors and the label text style all switch on interestItem.selected. A click goes through a
     * remembered handler built from onInterestClick and the item.
     */
    public static final void SelectableCard(InterestItem interestItem,
            Function2<? super String, ? super Boolean, Unit> onInterestClick, Composer composer, int changed) {
        ComposerImpl $composer = composer.startRestartGroup(-322358941);
        int $dirty;
        // When the caller's bits for the item (mask 0xe) are zero, this records 4 if the item
        // differs from the last composition and 2 if it is the same. Otherwise it trusts the
        // caller's bits as given.
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(interestItem) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Same scheme for the callback in the next bit field: 32 when the instance changed, 16
        // when it is the same.
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changedInstance(onInterestClick) ? 32 : 16;
        }
        // Worked example: an unchanged item (2) plus an unchanged callback (16) gives 18, so the
        // whole card is skipped if the composer allows it. A changed item (4) or callback (32)
        // makes the masked value differ and forces a redraw.
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ColorPalette.ColorPair.CardColorSet cardColors = ColorPalette.DEFAULT.card;
            ThemeProvider.TextStyleSet.CardTextStyles textStyles = ThemeProvider.TEXT_STYLES.card;
            RoundedCornerShape shape = RoundedCornerShapes.RoundedCornerShape(24);
            long containerColor;
            // Each branch opens its own replace group with a distinct key, and the shared
            // end(false) closes it. Flipping the selection therefore swaps the group rather than
            // reusing the other branch's slots.
            if (interestItem.selected) {
                $composer.startReplaceGroup(892526421);
                containerColor = cardColors.container.selected($composer);
            } else {
                $composer.startReplaceGroup(892527443);
                containerColor = cardColors.container.unselected($composer);
            }
            $composer.end(false);
            CardColors colors = CardDefaultsKt.cardColors(containerColor, $composer);
            float borderWidth = 1;
            long borderColor;
            if (interestItem.selected) {
                $composer.startReplaceGroup(892530357);
                borderColor = cardColors.border.selected($composer);
            } else {
                $composer.startReplaceGroup(892531251);
                borderColor = cardColors.border.unselected($composer);
            }
            $composer.end(false);
            // The border is 1 wide and painted with a solid color chosen by selection, just like
            // the container.
            BorderStroke border = new BorderStroke(borderWidth, new SolidColor(borderColor));
            $composer.startReplaceGroup(892532154);
            // The remembered handler is rebuilt when the item bits read 4 or the callback bits
            // read 32, or when nothing is stored yet. Otherwise the instance from the previous
            // composition is reused, so the card sees a stable onClick.
            boolean invalid$iv = (($dirty & 0xe) == 4) | (($dirty & 0x70) == 32);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.Empty) {
                it$iv = new DispatchAction(3, onInterestClick, interestItem);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 onClick = (Function0) it$iv;
            $composer.end(false);
            // The remembered handler becomes the card's onClick. The card's content lambda draws
            // the label with the selection-dependent color and style.
            CardKt.ClickableCard(onClick, null, false, shape, colors, null, border, null,
                    ComposableLambdas.composableLambda(-2062935976, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    Composer cardComposer = (Composer) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    // Inside the card content, masking with 0x51 and finding 16 together with a
                    // skipping composer means the label needs no redraw.
                    if ((cardChanged & 0x51) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        InterestItem item = interestItem;
                        String label = item.label;
                        boolean selected = item.selected;
                        ColorPalette.ColorPair.CardColorSet labelColors = cardColors;
                        long labelColor;
                        if (selected) {
                            cardComposer.startReplaceGroup(919441204);
                            labelColor = labelColors.text.selected(cardComposer);
                        } else {
                            cardComposer.startReplaceGroup(919442066);
                            labelColor = labelColors.text.unselected(cardComposer);
                        }
                        cardComposer.endReplaceGroup();
                        TextStyles labelStyles = textStyles;
                        TextStyle labelStyle;
                        // Both selection states resolve from the headlineM base style. Only the
                        // style key differs: "selected" versus "normal".
                        if (selected) {
                            cardComposer.startReplaceGroup(919443956);
                            cardComposer.startReplaceGroup(290833466);
                            labelStyle = labelStyles.resolve("selected", StyleModifier.BaseStyle.headlineM,
                                    new StyleModifier[0], cardComposer);
                            cardComposer.endReplaceGroup();
                        } else {
                            cardComposer.startReplaceGroup(919444754);
                            cardComposer.startReplaceGroup(1317276602);
                            labelStyle = labelStyles.resolve("normal", StyleModifier.BaseStyle.headlineM,
                                    new StyleModifier[0], cardComposer);
                            cardComposer.endReplaceGroup();
                        }
                        cardComposer.endReplaceGroup();
                        TextKt.Text(label, PaddingKt.c(Modifier.Companion.INSTANCE, 18, 10), labelColor, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, cardComposer, 48,
                                3120, 55288);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer), $composer, 100663296, 166);
        }
        // A null scope means nothing can restart this group, so nothing is stored. Otherwise the
        // block keeps the same item, callback and original changed flags for a later
        // recomposition.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InterestsPreviewContent((state.InterestItemState) interestItem, (gd.p_2) onInterestClick, changed);
        }
    }

    /**
     * Lays out the whole section. confirmLabel may be null: it then gives the bottom card square
     * corners and hides the step indicator. When non-null, its count and index drive the
     * indicator.
     */
    public static final void SectionContent(InterestSection section,
            Function2<? super String, ? super Boolean, Unit> onInterestClick, Function0<Unit> onConfirmClick,
            ScheduleListFragment confirmLabel, Composer composer, int changed) {
        ComposerImpl $composer = composer.startRestartGroup(677066738);
        ColorPalette.ColorPair palette = ColorPalette.DEFAULT;
        ThemeProvider.TextStyleSet textStyles = ThemeProvider.TEXT_STYLES;
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        // The outer column's modifier paints the palette background under a rectangle shape,
        // behind every child of the screen.
        Modifier backgroundModifier = BackgroundKt.b(modifier, palette.background($composer),
                RectangleShapeKt.RectangleShape);
        Arrangement.Vertical arrangement$iv = Arrangement.Top;
        // Outer column filling the screen background
        ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy($composer);
        // The key hash, the local scope and the materialized modifier are all captured before the
        // node is opened, because they describe the node being created or reused.
        int compositeKeyHash = $composer.compoundKeyHash;
        CompositionLocalMap localMap = $composer.currentCompositionLocalScope();
        Modifier materialized = ComposedModifier.materializeModifier($composer, backgroundModifier);
        LayoutNode.NodeConstructor factory = ComposeUiNode.Companion.Constructor;
        Applier applier = $composer.applier;
        // If the composer's applier is not an Applier, invalidApplier is called and layout stops
        // here. Otherwise a new node is created when inserting and the existing one reused when
        // recomposing.
        if (!(applier instanceof Applier)) {
            Composables.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        Updater.set($composer, setMeasurePolicy, columnMeasurePolicy);
        ComposeUiNode.Companion.CompositionLocalsSetter setLocals =
                ComposeUiNode.Companion.SetResolvedCompositionLocals;
        Updater.set($composer, setLocals, localMap);
        ComposeUiNode.Companion.CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written to the node only on first insertion or when it differs from the
        // remembered one, which avoids a redundant apply on every recomposition.
        if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
            $composer.updateRememberedValue(compositeKeyHash);
            $composer.apply(setKeyHash, compositeKeyHash);
        }
        ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
        Updater.set($composer, setModifier, materialized);
        Object[] inputs = new Object[0];
        Saver scrollSaver = ScrollState.Saver;
        // The factory that supplies the initial scroll state is rebuilt only if the constant 0
        // input reads as changed or nothing is remembered yet. rememberSaveable with
        // ScrollState.Saver then keeps the scroll position across saved-state restoration.
        boolean initialChanged = $composer.changedInt(0);
        Object it$iv = $composer.rememberedValue();
        if (initialChanged || it$iv == Composer.Companion.Empty) {
            it$iv = new ScrollStateFactory(0);
            $composer.updateRememberedValue(it$iv);
        }
        ScrollState scrollState = (ScrollState) RememberSaveable.rememberSaveable(inputs, scrollSaver,
                (Function0) it$iv, $composer, 0, 4);
        ScrollContainerElement scrollContainer = ScrollContainerElement.INSTANCE;
        androidx.compose.foundation.f_2 scrolling = new androidx.compose.foundation.f_2(scrollState, false, null,
                true);
        // The scroll container element and the scrolling behaviour built from the remembered state
        // are chained so that the inner column scrolls vertically.
        CombinedModifier scrollModifier = new CombinedModifier(scrollContainer, scrolling);
        float horizontalPadding = 24;
        Modifier paddedModifier = PaddingKt.d(scrollModifier, horizontalPadding, 64, horizontalPadding, 32);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // A weight of 1 with fill set to true makes the scrolling column take the outer column's
        // leftover height, which keeps the confirm card below visible instead of pushed off
        // screen.
        Modifier weightedModifier = paddedModifier.then(
                new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true));
        // Scrollable column holding title, subtitle and interest cards
        ColumnMeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy($composer);
        int contentKeyHash = $composer.compoundKeyHash;
        CompositionLocalMap contentLocalMap = $composer.currentCompositionLocalScope();
        Modifier contentMaterialized = ComposedModifier.materializeModifier($composer, weightedModifier);
        if (!(applier instanceof Applier)) {
            Composables.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Updater.set($composer, setMeasurePolicy, contentMeasurePolicy);
        Updater.set($composer, setLocals, contentLocalMap);
        if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), contentKeyHash)) {
            $composer.updateRememberedValue(contentKeyHash);
            $composer.apply(setKeyHash, contentKeyHash);
        }
        Updater.set($composer, setModifier, contentMaterialized);
        // The title color comes from the palette key "title", with a lambda giving
        // BaseColors.fallback().primary. Each lookup is wrapped in its own replace group.
        $composer.startReplaceGroup(-684628654);
        long titleColor = palette.color("title", () -> BaseColors.fallback().primary, $composer);
        $composer.end(false);
        $composer.startReplaceGroup(-1253817456);
        TextStyle titleStyle = textStyles.resolve("title", StyleModifier.BaseStyle.titleXL, new StyleModifier[0],
                $composer);
        $composer.end(false);
        Modifier titleModifier = SizeKt.c(modifier, 1.0F);
        TextAlign titleAlign = new TextAlign(3);
        TextKt.Text(section.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0,
                false, 0, 0, null, titleStyle, $composer, 48, 0, 65016);
        // This group wraps the optional subtitle, so a null subtitle leaves the group empty and
        // emits no spacing, parsing or text.
        $composer.startReplaceGroup(-1912147445);
        String subtitle = section.subtitle;
        if (subtitle != null) {
            U1_2.a($composer, SizeKt.d(modifier, horizontalPadding));
            int annotatedStable = AnnotatedString.stable;
            // The subtitle is parsed as HTML after a fixed leading tag, with
            // HtmlConversion.TagHandler taking part in tag handling. The builder is sized to the
            // parsed length.
            Spanned spanned = HtmlCompat.fromHtml("<ContentHandlerReplacementTag />".concat(subtitle), 63, null,
                    HtmlConversion.TagHandler);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(spanned.length());
            boolean isAnnotated = (Object) spanned instanceof AnnotatedString;
            StringBuilder text = builder.text;
            // An AnnotatedString result keeps its own styles through append. A plain Spanned
            // contributes its text here, and its spans are translated in the loop below.
            if (isAnnotated) {
                builder.append((AnnotatedString) (Object) spanned);
            } else {
                text.append(spanned);
            }
            // Converts the HTML spans into annotated string styles and annotations
            for (Object span : spanned.getSpans(0, text.length(), Object.class)) {
                // Start and end are packed into one long and unpacked again: for a span from 5 to
                // 12, the high 32 bits hold 5 and the low 32 bits hold 12.
                long range = TextRanges.pack(spanned.getSpanStart(span), spanned.getSpanEnd(span));
                int rangeStable = TextRange.stable;
                int start = (int) (range >> 32);
                int end = (int) (range & 0xffffffffL);
                // AbsoluteSizeSpan is matched first and produces no style, so absolute sizes in
                // the HTML are dropped.
                if (!(span instanceof AbsoluteSizeSpan)) {
                    if (span instanceof AlignmentSpan) {
                        Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                        int alignmentIndex;
                        // A null alignment maps to -1. Index 1 becomes 5, 2 becomes 3 and 3
                        // becomes 6, and anything else, including -1, becomes Integer.MIN_VALUE in
                        // the paragraph style.
                        if (alignment == null) {
                            alignmentIndex = -1;
                        } else {
                            alignmentIndex = HtmlConversion.WhenMappings.$SwitchMap$android$text$Layout$Alignment[
                                    alignment.ordinal()];
                        }
                        int textAlign = alignmentIndex != 1 ? alignmentIndex != 2 ? alignmentIndex != 3
                                ? Integer.MIN_VALUE : 6 : 3 : 5;
                        builder.addParagraphStyle(new ParagraphStyle(textAlign, 0, 0L, null, 510), start, end);
                    } else {
                        boolean isAnnotation = span instanceof AnnotationSpan;
                        ArrayList annotations = builder.annotations;
                        // Annotation spans are copied as raw ranges keeping their key and value,
                        // with no styling attached.
                        if (isAnnotation) {
                            AnnotationSpan annotationSpan = (AnnotationSpan) span;
                            String key = annotationSpan.key;
                            annotations.add(new AnnotatedString.Builder.MutableRange(annotationSpan.value, start, end,
                                    key));
                        } else if (span instanceof BackgroundColorSpan) {
                            // Background and foreground colors are converted from Android color
                            // ints and each is added as a span style over the same range.
                            builder.addSpanStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null,
                                    null, ColorInts.toColor(((BackgroundColorSpan) span).getBackgroundColor()), null,
                                    null, 63487), start, end);
                        } else if (span instanceof ForegroundColorSpan) {
                            builder.addSpanStyle(new SpanStyle(
                                    ColorInts.toColor(((ForegroundColorSpan) span).getForegroundColor()), 0L, null,
                                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                        } else if (span instanceof RelativeSizeSpan) {
                            builder.addSpanStyle(new SpanStyle(0L,
                                    U1_2.o(8589934592L, ((RelativeSizeSpan) span).getSizeChange()), null, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                        } else if (span instanceof StrikethroughSpan) {
                            builder.addSpanStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null,
                                    null, 0L, TextDecoration.LineThrough, null, 61439), start, end);
                        } else if (span instanceof StyleSpan) {
                            int style = ((StyleSpan) span).getStyle();
                            SpanStyle spanStyle;
                            // Android style 1 gives bold, 2 italic and 3 bold italic. Any other
                            // style value yields null, and nothing is added for that span.
                            if (style != 1) {
                                if (style != 2) {
                                    if (style != 3) {
                                        spanStyle = null;
                                    } else {
                                        spanStyle = new SpanStyle(0L, 0L, FontWeight.Bold, new FontStyle(1), null,
                                                null, null, 0L, null, null, null, 0L, null, null, 65523);
                                    }
                                } else {
                                    spanStyle = new SpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L,
                                            null, null, null, 0L, null, null, 65527);
                                }
                            } else {
                                spanStyle = new SpanStyle(0L, 0L, FontWeight.Bold, null, null, null, null, 0L, null,
                                        null, null, 0L, null, null, 65531);
                            }
                            if (spanStyle != null) {
                                builder.addSpanStyle(spanStyle, start, end);
                            }
                        } else if (span instanceof SubscriptSpan) {
                            // Subscript shifts the baseline by -0.5 and superscript by 0.5; all
                            // other span fields stay unset.
                            builder.addSpanStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L,
                                    new BaselineShift(-0.5F), null, null, 0L, null, null, 65279), start, end);
                        } else if (span instanceof SuperscriptSpan) {
                            builder.addSpanStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L,
                                    new BaselineShift(0.5F), null, null, 0L, null, null, 65279), start, end);
                        } else if (span instanceof TypefaceSpan) {
                            TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                            String family = typefaceSpan.getFamily();
                            GenericFontFamily genericFamily = FontFamily.Cursive;
                            FontFamily fontFamily;
                            // The family name is checked in turn against the cursive, monospace,
                            // sans-serif and serif generic names, and the first match is used. Any
                            // other non-empty name is loaded through Typeface.create. A null or
                            // empty name gives a null font family, but the span style is still
                            // added.
                            if (!Checks.areEqual(family, genericFamily.name)) {
                                genericFamily = FontFamily.Monospace;
                                if (!Checks.areEqual(family, genericFamily.name)) {
                                    genericFamily = FontFamily.SansSerif;
                                    if (!Checks.areEqual(family, genericFamily.name)) {
                                        genericFamily = FontFamily.Serif;
                                        if (!Checks.areEqual(family, genericFamily.name)) {
                                            String familyName = typefaceSpan.getFamily();
                                            if (familyName != null && familyName.length() != 0) {
                                                Typeface typeface = Typeface.create(familyName, 0);
                                                Typeface defaultTypeface = Typeface.DEFAULT;
                                                // If the platform returns the default typeface for
                                                // the name, either form of it, the name is treated
                                                // as unknown and no family is set. Only a distinct
                                                // typeface is wrapped into a LoadedFontFamily.
                                                if (Checks.areEqual(typeface, defaultTypeface)
                                                        || Checks.areEqual(typeface,
                                                                Typeface.create(defaultTypeface, 0))) {
                                                    typeface = null;
                                                }
                                                if (typeface != null) {
                                                    TypefaceWrapper wrapper = new TypefaceWrapper(typeface);
                                                    fontFamily = new LoadedFontFamily(wrapper);
                                                } else {
                                                    fontFamily = null;
                                                }
                                            } else {
                                                fontFamily = null;
                                            }
                                        } else {
                                            fontFamily = genericFamily;
                                        }
                                    } else {
                                        fontFamily = genericFamily;
                                    }
                                } else {
                                    fontFamily = genericFamily;
                                }
                            } else {
                                fontFamily = genericFamily;
                            }
                            builder.addSpanStyle(new SpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null,
                                    null, null, 0L, null, null, 65503), start, end);
                        } else if (span instanceof UnderlineSpan) {
                            builder.addSpanStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null,
                                    null, 0L, TextDecoration.Underline, null, 61439), start, end);
                        } else if (span instanceof URLSpan) {
                            String url = ((URLSpan) span).getURL();
                            // A URLSpan with a null URL adds nothing. Otherwise a
                            // LinkAnnotation.Url over the same range is recorded.
                            if (url != null) {
                                LinkAnnotation.Url link = new LinkAnnotation.Url(url, null, null, null, null);
                                annotations.add(new AnnotatedString.Builder.MutableRange(link, start, end));
                            }
                        }
                    }
                }
            }
            // The finished annotated body is drawn with the "subtitle" color (same fallback lambda
            // as the title) and the "subtitle" style built on bodyL.
            AnnotatedString body = builder.toAnnotatedString();
            $composer.startReplaceGroup(660589974);
            long subtitleColor = palette.color("subtitle", () -> BaseColors.fallback().primary, $composer);
            $composer.end(false);
            $composer.startReplaceGroup(1922469494);
            TextStyle subtitleStyle = textStyles.resolve("subtitle", StyleModifier.BaseStyle.bodyL,
                    new StyleModifier[0], $composer);
            $composer.end(false);
            TextKt.AnnotatedText(body, SizeKt.c(modifier, 1.0F), subtitleColor, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, null, subtitleStyle, $composer, 48, 0, 130552);
        }
        $composer.end(false);
        U1_2.a($composer, SizeKt.d(modifier, 40));
        Arrangement.Vertical arrangement$iv2 = Arrangement.Top;
        // The items flow left to right with 12 between cards and wrap onto new rows spaced 16
        // apart, so the card count decides how many rows appear.
        Arrangement.SpacedAligned spacedHorizontally = new Arrangement.SpacedAligned(12,
                new HorizontalSpacingAlignment());
        Arrangement.SpacedAligned spacedBy = new Arrangement.SpacedAligned(16, VerticalSpacingAlignment.INSTANCE);
        FlowLayoutKt.FlowRow(SizeKt.c(modifier, 1.0F), spacedHorizontally, spacedBy, 0, 0, null,
                ComposableLambdas.composableLambda(-704830015, new Function3() {
            @Override
            public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = ((Number) changedArg).intValue();
                if ((rowChanged & 0x51) == 16 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    // Each card gets changed flags of 0, which makes SelectableCard compare its
                    // own item and callback instead of relying on this lambda's flags.
                    for (InterestItem item : section.items) {
                        ContentSectionsKt.SelectableCard(item, onInterestClick, rowComposer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }, $composer), $composer, 1573302, 56);
        // This closes the scrolling column's node, so the confirm card that follows becomes the
        // outer column's next child beneath it.
        $composer.end(true);
        RoundedCornerShape cardShape;
        // Without a confirm label the bottom card has zero corner radius. With one, it gets 10 on
        // the top two corners and 0 on the bottom two.
        if (confirmLabel == null) {
            cardShape = RoundedCornerShapes.RoundedCornerShape(0);
        } else {
            float topRadius = 10;
            float bottomRadius = 0;
            RoundedCornerShape circleShape = RoundedCornerShapes.CircleShape;
            cardShape = new RoundedCornerShape(new DpCornerSize(topRadius), new DpCornerSize(topRadius),
                    new DpCornerSize(bottomRadius), new DpCornerSize(bottomRadius));
        }
        // The card uses elevation 4 and the palette background as its container color, so it
        // matches the screen behind it.
        CardElevation cardElevation = CardDefaultsKt.cardElevation(4, 0.0F, $composer, 62);
        CardColors cardColors = CardDefaultsKt.cardColors(ColorPalette.DEFAULT.background($composer), $composer);
        ThemeProvider.TextStyleSet buttonTextStyles = textStyles;
        CardKt.Card(null, cardShape, cardColors, cardElevation, null,
                ComposableLambdas.composableLambda(128041226, new Function3() {
            @Override
            public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                Composer cardComposer = (Composer) composerArg;
                int cardChanged = ((Number) changedArg).intValue();
                if ((cardChanged & 0x51) == 16 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    Modifier.Companion cardModifier = Modifier.Companion.INSTANCE;
                    Arrangement.Vertical arrangement$iv3 = Arrangement.Top;
                    ColumnMeasurePolicy cardMeasurePolicy = ColumnKt.columnMeasurePolicy(cardComposer);
                    int cardKeyHash = cardComposer.getCompoundKeyHash();
                    CompositionLocalMap cardLocalMap = cardComposer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifier.materializeModifier(cardComposer, cardModifier);
                    LayoutNode.NodeConstructor cardFactory = ComposeUiNode.Companion.Constructor;
                    // The card body repeats the column node setup: check the applier, then create
                    // or reuse the node and set its measure policy, locals, key hash and modifier.
                    boolean validApplier = cardComposer.getApplier() instanceof Applier;
                    ScheduleListFragment progress = null;
                    if (!validApplier) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(cardFactory);
                    } else {
                        cardComposer.useNode();
                    }
                    Updater.set(cardComposer, ComposeUiNode.Companion.SetMeasurePolicy, cardMeasurePolicy);
                    Updater.set(cardComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals, cardLocalMap);
                    ComposeUiNode.Companion.CompositeKeyHashSetter cardSetKeyHash =
                            ComposeUiNode.Companion.SetCompositeKeyHash;
                    if (cardComposer.getInserting() || !Checks.areEqual(cardComposer.rememberedValue(), cardKeyHash)) {
                        cardComposer.updateRememberedValue(cardKeyHash);
                        cardComposer.apply(cardSetKeyHash, cardKeyHash);
                    }
                    Updater.set(cardComposer, ComposeUiNode.Companion.SetModifier, cardMaterialized);
                    ScheduleListFragment label = confirmLabel;
                    // The step indicator only shows when there is more than one step
                    if (label != null && label.count > 1) {
                        // progress stays null when confirmLabel is null, which also skips the
                        // indicator.
                        progress = label;
                    }
                    cardComposer.startReplaceGroup(1106205334);
                    ColorPalette.ColorPair colors = palette;
                    // The indicator receives the total count and the current index, with accent
                    // selected and unselected colors for active and inactive steps.
                    if (progress != null) {
                        long activeColor = colors.accent.selected(cardComposer);
                        long inactiveColor = colors.accent.unselected(cardComposer);
                        Modifier fillModifier = SizeKt.c(cardModifier, 1.0F);
                        float indicatorPadding = 24;
                        Modifier indicatorModifier = PaddingKt.d(fillModifier, indicatorPadding, 32,
                                indicatorPadding, 16);
                        int index = progress.index;
                        StepIndicatorKt.StepIndicator(progress.count, index, activeColor, inactiveColor,
                                indicatorModifier, cardComposer, 24576);
                    }
                    cardComposer.endReplaceGroup();
                    PaddingValues contentPadding = ButtonDefaults.ContentPadding;
                    BaseColors buttonColors = colors.button;
                    cardComposer.startReplaceGroup(1187252040);
                    // The button background is looked up under the key "background" in the
                    // palette's button colors, with a BackgroundDefaultProvider passed along.
                    long buttonBackground = buttonColors.color("background", new BackgroundDefaultProvider(0),
                            cardComposer);
                    cardComposer.endReplaceGroup();
                    cardComposer.startReplaceableGroup(-339300779);
                    long unspecified = Color.Unspecified;
                    ButtonColors defaults = ButtonDefaults.defaultButtonColors(
                            (ColorScheme) cardComposer.consume(ColorSchemeKt.LocalColorScheme));
                    // Only the container color can come from the theme; if the looked-up
                    // background is Color.Unspecified, the Material default container color is
                    // used. Content, disabled container and disabled content colors come from the
                    // Material defaults read from LocalColorScheme.
                    long containerColor = buttonBackground == unspecified ? defaults.containerColor : buttonBackground;
                    long contentColor = unspecified != unspecified ? unspecified : defaults.contentColor;
                    long disabledContainerColor = unspecified != unspecified ? unspecified
                            : defaults.disabledContainerColor;
                    long disabledContentColor = unspecified == unspecified ? defaults.disabledContentColor
                            : unspecified;
                    ButtonColors confirmColors = new ButtonColors(containerColor, contentColor, disabledContainerColor,
                            disabledContentColor);
                    cardComposer.endReplaceableGroup();
                    Modifier buttonModifier = SizeKt.c(PaddingKt.c(cardModifier, 24, 32), 1.0F);
                    // The button body is ConfirmButtonText built from the same section, palette
                    // and style set, so its label and color follow the current section.
                    ComposableLambda buttonContent = ComposableLambdas.composableLambda(-754141750,
                            new ConfirmButtonText(section, colors, buttonTextStyles), cardComposer);
                    // A tap on the button calls onConfirmClick directly; no remembered wrapper
                    // sits in between.
                    PrimaryButtonKt.PrimaryButton(onConfirmClick, confirmColors, buttonModifier, buttonContent,
                            cardComposer, 3456);
                    // Closes the card's column node, which was opened with startReusableNode.
                    cardComposer.endNode();
                }
                return Unit.INSTANCE;
            }
        }, $composer), $composer, 196608, 17);
        // Closes the outer background column that was opened at the top of this method.
        $composer.end(true);
        // The stored block carries the section, both callbacks, confirmLabel and the original
        // changed flags, so the runtime can rebuild this scope later.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InterestsScreenContent((state.InterestsScreenState) section, (gd.p_2) onInterestClick,
                    (gd.a_2) onConfirmClick, (content.PageContent) confirmLabel, changed);
        }
    }
}
