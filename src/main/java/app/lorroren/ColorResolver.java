package app.lorroren;

import com.allevan.lorroren.color.Color;

import java.util.ArrayList;

import resolution.BaseScope;

/** The colour resolver as the timeline calls it: the content's colour at the keys, else the default (ColorResolverKt). */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(BaseScope scope, ArrayList keys, Color defaultColor) {
        return ColorResolverKt.resolveColor(scope, keys, defaultColor);
    }
}
