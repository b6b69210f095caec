/*
 * Acts as a Producer whose create() picks one of four unrelated values by the int fixed at
 * construction: a default palette color, a background color resolved against the current theme
 * context, profile flags loaded from the current context, or a new panel fragment. Only kind is
 * kept, so each call looks up or builds its value afresh.
 */
package app.theme;

import java.util.ArrayList;

import app.lorroren.ColorResolverKt;
import app.performance.AppContextProvider;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.ThemeColors;

import functions.Producer;

import maincard.MainActionCardFragment;

import panels.PanelFragment;

import profile.ProfileFlags;

import theming.ThemeContext;

import kotlin.reflect.KProperty;

public final class ColorListProvider implements Producer {
    public final int kind;

    public ColorListProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                BaseColors.Companion.getClass();
                return BaseColors.Palettes.defaults().secondary.light;
            case 1:
                KProperty<Object>[] refs = MainActionCardFragment.propertyReferences;
                BaseColors baseColors = ThemeColors.screen.colors;
                baseColors.getClass();
                ThemeContext themeContext = AppContextProvider.current();
                ArrayList keys = baseColors.collectKeys("background");
                BaseColors.Companion.getClass();
                // Resolves the screen colors' "background" keys in the current context, passing
                // the default palette's light background along with them.
                return ColorResolverKt.resolveColor(themeContext, keys, BaseColors.Palettes.defaults().background.light);
            case 2:
                return ProfileFlags.load(AppContextProvider.current());
            // Any kind other than 0, 1 or 2, negatives included, lands here and gets a new panel
            // fragment.
            default:
                return PanelFragment.newInstance();
        }
    }
}
