/*
 * Resolves a color integer for a list through the ColorProvider bound in a theme context. It falls
 * back to the given default color when the provider finds none.
 */
package app.lorroren;

import qualifiers.DefaultQualifier;

import checks.Checks;
import checks.ClassLookup;

import colors.ColorUtils;

import com.allevan.lorroren.color.Color;

import dependency.DependencyHelper;

import java.util.ArrayList;

import registration.BindingParams;

import theme.ColorProvider;

import themectx.ThemeContext;

public final class ColorResolverKt {
    public static final int resolveColor(ThemeContext themeContext, ArrayList list, Color defaultColor) {
        Checks.checkParameter(defaultColor, "defaultColor");
        // The provider is looked up again on every call, with the default qualifier and no
        // parameters.
        ColorProvider resolver = (ColorProvider) DependencyHelper.unwrap(themeContext.get(ClassLookup.factory.classOf(ColorProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        Integer color = resolver.findColor(list);
        // A null result means no match, and then the default Color is converted with
        // ColorUtils.toColorInt.
        return color != null ? color.intValue() : ColorUtils.toColorInt(defaultColor);
    }

    /** The same, from the container as the links collection holds it. */
    public static final int resolve(sc.a_2 container, ArrayList list, Color defaultColor) {
        return resolveColor((ThemeContext) container, list, defaultColor);
    }
}
