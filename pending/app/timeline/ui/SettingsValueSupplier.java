/*
 * Acts as a lazy provider of eight different settings-related values, picked by the kind fixed at
 * construction. Nothing is cached, so each get call computes or looks up its value again. The
 * branches read the default color registry, build an enum descriptor, resolve profile flags and a
 * ConfigProvider from the current app context, pick tab bar colors and text styles, draw a random
 * long, or resolve navigation bar colors.
 */
package app.timeline.ui;

import profile.ProfileFlags;

import logging.Logger;

import app.performance.AppContextProvider;
import app.tabbar.ui.TabBarFragment;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.ColorScheme;
import com.allevan.lorroren.textstyle.subsystem.TextStyleGroup;
import com.allevan.lorroren.textstyle.subsystem.TextStyleVariants;
import com.allevan.thuzi.conditions.CustomAnswerCondition;

import colorregistry.ColorRegistry;

import functions.Function0;

import runtime.Reflection;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;

import config.ConfigProvider;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import theme.ThemeContext;

import styles.TextStyles;

import random.RandomProvider;

import app.lorroren.ColorResolver;

import kotlin.reflect.KProperty;

import qualifiers.DefaultQualifier;

public final class SettingsValueSupplier implements Function0 {
    public final int kind;

    public SettingsValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ColorRegistry.defaults.value;
            case 1:
                // The enum descriptor pairs the Method constants, in declaration order, with the
                // serial names equals and contains, and gives neither constant any annotations.
                return Logger.createEnumDescriptor("com.allevan.thuzi.conditions.CustomAnswerCondition.Method", CustomAnswerCondition.Method.values(), new String[]{"equals", "contains"}, new Annotation[][]{null, null});
            case 2:
                return ProfileFlags.of(AppContextProvider.current());
            case 3:
                BindingScope scope = AppContextProvider.current();
                int i = 0;
                // The binding is looked up by the ConfigProvider class and the default qualifier
                // with an empty parameter list, since the zero-length copy yields no arguments.
                return (ConfigProvider) DependencyHelper.resolve(scope.getInstance(Reflection.factory.classOf(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[i], i))));
            case 4:
                BaseColors.Companion.getClass();
                return BaseColors.DefaultColorsProvider.defaults().tabBar.primary;
            case 5:
                KProperty<Object>[] properties = TabBarFragment.delegatedProperties;
                TextStyleGroup group = TextStyles.tabBar.group;
                group.getClass();
                return group.styleFor("selected", TextStyleVariants.Defaults.footnoteM);
            case 6:
                RandomProvider.Companion.getClass();
                // A fresh random long is drawn on every call instead of being kept from an earlier
                // call.
                return Long.valueOf(RandomProvider.defaultSource.getRandom().nextLong());
            default:
                BaseColors colors = ColorScheme.current;
                ThemeContext context = AppContextProvider.current();
                ArrayList list = colors.colorsFor("navigationBar");
                BaseColors.Companion.getClass();
                // The current scheme's navigationBar colors are passed to ColorResolver together
                // with the default navigationBar base color and the current context.
                return ColorResolver.resolve(context, list, BaseColors.DefaultColorsProvider.defaults().navigationBar.base);
        }
    }
}
