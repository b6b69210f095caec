/*
 * Supplies one of five values on demand, chosen by the kind fixed at construction, with owner cast
 * to the type each kind needs. Kind 0 ignores owner and resolves the timeline item subtitle color
 * in the app scope, passing the default secondary text color to ColorResolver.resolve. Kinds 1 and
 * 2 build objects from the owner. Kind 3 opens a logout alert and returns Unit.INSTANCE, and any
 * higher kind collects the filtering mode and active filters of an explore list.
 */
package app.timeline.ui;

import actions.FragmentCallback;

import app.performance.AppContextProvider;

import app.lorroren.ColorResolver;

import colortheme.ColorTheme;

import com.allevan.lorroren.color.ColorGroup;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.lists.ListViewModel;
import com.allevan.lorroren.navigation.route.Router;

import explore.ExploreFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.closures.ScheduleActionLambda;

import lists.FilterableListFragment;

import localization.StringLocalizer;

import resolution.BaseScope;

import app.tabbar.ui.TabBarFragment;

import ticketsscan.TicketsScanFragment;

public final class SubtitleSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public SubtitleSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return compute(
                kind,
                owner
        );
    }

    private static Object compute(
            final int kind,
            final Object owner
    ) {
        switch (kind) {
            case 0:
                ColorGroup colorGroup = ColorTheme.theme.timeline.item;
                BaseScope scope = AppContextProvider.scope();
                ArrayList keys = colorGroup.keysFor("subtitle");
                return ColorResolver.resolve(scope, keys, ColorGroup.Companion.defaults().text.secondary);
            case 1:
                Ne.d_2 polymorphicSerializer = (Ne.d_2) owner;
                // The descriptor is named kotlinx.serialization.Polymorphic, has no type parameter
                // descriptors and receives a ScheduleActionLambda of kind 3 built on the same
                // serializer. It is then paired with the serializer's class a.
                Pe.e_2 descriptor = Pe.i_2.c(
                        "kotlinx.serialization.Polymorphic",
                        Pe.c_2.a_2.a,
                        new SerialDescriptor[0],
                        new ScheduleActionLambda(polymorphicSerializer, 3)
                );
                KClass context = polymorphicSerializer.a;
                return new Pe.b_2(descriptor, context);
            case 2:
                TabBarFragment tabBarFragment = (TabBarFragment) owner;
                return TabBarFragment.createLazyValue(tabBarFragment);
            case 3:
                final TicketsScanFragment scanFragment = (TicketsScanFragment) owner;
                // Each alert text is localized with a fresh localizationContext() call: first the
                // title and message from the tickets_scan logout keys, then the logout and cancel
                // labels. A FragmentCallback of kind 2 on the same fragment is also passed to the
                // alert.
                Router.DefaultImpls.showAlert((Router) scanFragment.router.getValue(), StringLocalizer.localize(scanFragment.localizationContext(), "ticketing.tickets_scan.logout.alert.title"), StringLocalizer.localize(scanFragment.localizationContext(), "ticketing.tickets_scan.logout.alert.message"), StringLocalizer.localize(scanFragment.localizationContext(), "common.logout"), StringLocalizer.localize(scanFragment.localizationContext(), "common.cancel"), new FragmentCallback(scanFragment, 2), 224);
                return Unit.INSTANCE;
            default:
                FilterableListFragment listFragment = (ExploreFragment) owner;
                FilteringHandler.Mode mode;
                ListViewModel.SavedFiltering savedFiltering = listFragment.savedFiltering;
                // If there is no saved filtering, or its mode is null, Mode.DEFAULT is used. That
                // mode and activeFilters() are passed to Uc.p_2.H as a two-element array.
                if (savedFiltering == null || (mode = savedFiltering.mode) == null) {
                    mode = FilteringHandler.Mode.DEFAULT;
                }
                return Uc.p_2.H(new Object[]{mode, listFragment.activeFilters()});
        }
    }
}
