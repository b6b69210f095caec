/*
 * Producer that returns, by the kind given at construction, the default palette's dark primary
 * color, the tab bar's normal color resolved at call time, or a new sheet fragment; every create()
 * call recomputes its result.
 */
package app.theme;

import app.tabbar.ui.TabBarFragment;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.ThemeColors;

import functions.Producer;

import sheets.SheetFragment;

import kotlin.reflect.KProperty;

public final class ColorProvider implements Producer {
    public final int kind;

    public ColorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                BaseColors.Companion.getClass();
                return BaseColors.Palettes.defaults().primary.dark;
            case 1:
                KProperty<Object>[] refs = TabBarFragment.propertyReferences;
                return ThemeColors.tabBar.resolveNormal();
            // Every kind other than 0 and 1 yields a fresh sheet fragment.
            default:
                return SheetFragment.newInstance();
        }
    }
}
