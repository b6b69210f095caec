/*
 * Producer that derives a value from an owner object, with kind choosing both how the owner is
 * cast and what is read from it: a theme item's color int, a list's filtering mode paired with its
 * current selection, a search screen's config turned into parameters, or a one-line device
 * description for diagnostics. The owner's runtime type must be the one its kind expects,
 * otherwise the cast in create() throws ClassCastException.
 */
package app.theme;

import activities.ActivitiesListLayoutWrapper;

import collectionutils.ListBuilders;

import com.allevan.lorroren.color.ThemeColors;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.lists.ListViewModel;
import com.allevan.lorroren.search.SearchLayoutData;

import common.CommonUtils;

import device.DeviceInfo;

import diagnostics.DiagnosticsCollector;

import functions.Producer;

import layouts.LayoutFragment;

import lists.ListFragmentBase;

import runtime.Checks;

import search.SearchFragment;

import kotlin.reflect.KProperty;

public final class SwitchProvider implements Producer {
    public final int kind;
    /**
     * Object whose members create() reads; its runtime type has to match kind.
     */
    public final Object owner;

    public SwitchProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                ThemeColors.Group.Item item = (ThemeColors.Group.Item) obj;
                Checks.parameterNotNull(item, "this$0");
                return item.colorInt;
            case 1:
                int defaultId = ActivitiesListLayoutWrapper.DEFAULT_ID;
                ListFragmentBase listFragment = (ActivitiesListLayoutWrapper) obj;
                Checks.parameterNotNull(listFragment, "this$0");
                ListViewModel.SavedFiltering savedFiltering = listFragment.savedFiltering;
                FilteringHandler.Mode mode;
                // A missing saved filtering and a null mode both fall back to the DEFAULT mode, so
                // the returned list never holds a null mode.
                if (savedFiltering == null || (mode = savedFiltering.mode) == null) {
                    mode = FilteringHandler.Mode.DEFAULT;
                }
                // Two-element list: the mode first, then the current selection.
                return ListBuilders.listOf(new Object[]{mode, listFragment.currentSelection()});
            case 2:
                KProperty<Object>[] refs = SearchFragment.propertyReferences;
                LayoutFragment layoutFragment = (SearchFragment) obj;
                Checks.parameterNotNull(layoutFragment, "this$0");
                return CommonUtils.toParameters(((SearchLayoutData) layoutFragment.layoutData()).config);
            default:
                DiagnosticsCollector collector = (DiagnosticsCollector) obj;
                Checks.parameterNotNull(collector, "this$0");
                DeviceInfo deviceInfo = collector.deviceInfo;
                // Builds text shaped like "Maker Model (v14 api 34)": manufacturer, a space,
                // model, then OS version and API level inside parentheses.
                StringBuilder sb = new StringBuilder();
                sb.append(deviceInfo.manufacturer());
                sb.append(' ');
                sb.append(deviceInfo.model());
                sb.append(" (v");
                sb.append(deviceInfo.osVersion());
                sb.append(" api ");
                sb.append(deviceInfo.apiLevel());
                sb.append(')');
                return sb.toString();
        }
    }
}
