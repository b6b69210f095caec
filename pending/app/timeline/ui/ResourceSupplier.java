/*
 * Supplies one of five fixed values, chosen by kind, each time get is called: two resource
 * lookups, two string providers, or the secondary navigation bar color from the default color set.
 */
package app.timeline.ui;

import app.fanscan.ui.CardViewModel;
import app.norritia.ProjectSwitchingFragment;

import com.allevan.lorroren.color.BaseColors;

import functions.Function0;

import support.ResourceIds;

public final class ResourceSupplier implements Function0 {
    public final int kind;

    public ResourceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ResourceIds.lookup(12);
            case 1:
                return ProjectSwitchingFragment.getStringProvider();
            case 2:
                return CardViewModel.getStringProvider();
            case 3:
                BaseColors.Companion.getClass();
                return BaseColors.DefaultColorsProvider.defaults().navigationBar.secondary;
            // Every kind above 3 falls through to the lookup with 20.
            default:
                return ResourceIds.lookup(20);
        }
    }
}
