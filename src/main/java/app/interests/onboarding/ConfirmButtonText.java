/*
 * Renders the confirm button's label as composable content. When invoked with a Composer and
 * change flags, it reads the section's confirm label, looks up the button "text" color and the
 * "confirmButton" text style, and passes both to TextKt.Text. SectionContent builds it from the
 * section, palette and style set it draws with, and hands it to PrimaryButton as the button body.
 */
package app.interests.onboarding;

import app.interests.InterestSection;
import app.theme.ThemeProvider;

import bluetooth.BluetoothProvider;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.ColorPalette;
import com.allevan.lorroren.textstyle.subsystem.StyleModifier;
import com.allevan.lorroren.textstyle.subsystem.TextStyles;

import core.Unit;

import functions.Function2;

import material.TextKt;

import runtime.Composer;

import text.TextStyle;

public final class ConfirmButtonText implements Function2 {
    public final ThemeProvider.TextStyleSet textStyles;
    public final ColorPalette.ColorPair colors;
    public final InterestSection section;

    public ConfirmButtonText(InterestSection section, ColorPalette.ColorPair colors,
            ThemeProvider.TextStyleSet textStyles) {
        this.section = section;
        this.colors = colors;
        this.textStyles = textStyles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The label is skipped only when the change bits masked by 0xb equal exactly 2 and the
        // composer reports skipping. Any other flag value, or a composer that isn't skipping,
        // re-resolves the color and style and redraws the text.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = section.confirmLabel;
            BaseColors buttonColors = colors.button;
            composer.startReplaceGroup(887192424);
            long textColor = buttonColors.color("text", new BluetoothProvider(1), composer);
            composer.endReplaceGroup();
            TextStyles styles = this.textStyles;
            composer.startReplaceGroup(-758041828);
            TextStyle style = styles.resolve("confirmButton", StyleModifier.BaseStyle.bodyM, new StyleModifier[0],
                    composer);
            composer.endReplaceGroup();
            TextKt.Text(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
