/*
 * Supplies one of nine fixed values on demand, chosen by the integer tag given at construction.
 * Each call to a() switches on that tag and builds or fetches the value again. The values include
 * two enum descriptors built by J3.a_2.o from enum constants and their lowercase names, a default
 * schedule configuration, a default card model, the primary palette colour, two dimensions, a
 * footnote text style, and a ConfigProvider resolved from a dependency scope. Apart from its tag,
 * an instance keeps no state.
 */
package app.settings.tabs;

import Tc.D_2;

import dependency.DependencyHelper;
import app.common.Dimensions;
import config.ConfigProvider;
import app.fanscan.ui.CardViewModel;
import app.schedule.config.ScheduleConfiguration;
import app.schedule.ui.ScheduleListFragment;
import app.tabbar.ui.TabBarFragment;
import app.textstyles.TextStyles;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.tabBar.TabBarData;
import com.allevan.lorroren.textstyle.subsystem.TextStyle;
import com.allevan.lorroren.webview.data.WebViewNewWindowMode;

import gd.a_2;

import hd.H_2;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlin.reflect.KProperty;

import wc.c_2;

public final class TabDataProvider implements a_2 {
    /**
     * Picks the branch of a(). Tags 0 to 7 each have their own case, and any other value falls to
     * the default, which returns Dimensions.of(46).
     */
    public final int $r8$classId;

    public TabDataProvider(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                // Passes three names and three null annotation slots, one per listed name, next to
                // the constants from WebViewNewWindowMode.values().
                return J3.a_2.o("com.allevan.lorroren.webview.data.WebViewNewWindowMode", WebViewNewWindowMode.values(), new String[]{"push", "present", "external"}, new Annotation[][]{null, null, null});
            case 1:
                KProperty<Object>[] scheduleListProperties = ScheduleListFragment.$$delegatedProperties;
                return ScheduleConfiguration.DEFAULT;
            case 2:
                return Dimensions.of(16);
            case 3:
                return CardViewModel.createDefault();
            case 4:
                return BaseColors.DefaultColorsProvider.defaults().palette.primary;
            case 5:
                D_2 unit = D_2.a;
                c_2 scope = Q5.b_2.v();
                Object[] parameters = new Object[0];
                // Resolves ConfigProvider with an empty parameter array from the scope returned by
                // Q5.b_2.v(). The result goes through DependencyHelper.unwrap before the cast.
                return (ConfigProvider) DependencyHelper.unwrap(scope.h(H_2.a.b(ConfigProvider.class), unit, new uc.a_2(Arrays.copyOf(parameters, 0))));
            case 6:
                // Same pattern as tag 0, with two names and two null annotation slots for the
                // navigation mode constants.
                return J3.a_2.o("com.allevan.lorroren.tabBar.TabBarData.NavigationMode", TabBarData.NavigationMode.values(), new String[]{"embedded", "routing"}, new Annotation[][]{null, null});
            case 7:
                KProperty<Object>[] tabBarProperties = TabBarFragment.$$delegatedProperties;
                // Looks up the footnoteS style of the "normal" family in the shared TextStyles
                // registry.
                return TextStyles.registry.provider.resolve("normal", TextStyle.Type.footnoteS);
            default:
                return Dimensions.of(46);
        }
    }
}
