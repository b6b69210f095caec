/*
 * Producer that returns the default palette's light primary color for kind 0 and, for any other
 * kind, the ConfigProvider looked up from the current binding scope under the default qualifier
 * with no parameters. It also holds one shared static set of text styles, including a nested group
 * of card styles.
 */
package app.theme;

import app.performance.AppContextProvider;

import com.allevan.lorroren.color.BaseColors;

import config.ConfigProvider;

import qualifiers.DefaultQualifier;

import dependency.DependencyHelper;

import functions.Producer;

import java.util.Arrays;

import registration.BindingParams;

import runtime.Reflection;

import scope.BindingScope;

public final class ThemeProvider implements Producer {
    /** The interests picker's text styles: its title's, subtitle's and confirm button's, and its cards'. */
    public static final TextStyleSet TEXT_STYLES = new TextStyleSet();

    public final int kind;

    public ThemeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                BaseColors.Companion.getClass();
                return BaseColors.Palettes.defaults().primary.getLight();
            default:
                BindingScope bindingScope = AppContextProvider.current();
                Object[] noArgs = new Object[0];
                return (ConfigProvider) DependencyHelper.unwrap(bindingScope.get(Reflection.factory.classOf(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(noArgs, 0))));
        }
    }

    /** A screen's text styles, with its cards' ("selected", "normal"). */
    public static class TextStyleSet extends com.allevan.lorroren.textstyle.subsystem.TextStyles {
        /**
         * Each TextStyleSet gets its own card styles instance, built when the set is constructed.
         */
        public final CardTextStyles card = new CardTextStyles();

        public static final class CardTextStyles extends com.allevan.lorroren.textstyle.subsystem.TextStyles {
        }
    }
}
