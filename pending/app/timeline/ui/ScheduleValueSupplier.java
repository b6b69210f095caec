/*
 * Supplies one of seven values on demand, chosen by the kind fixed at construction, with owner
 * cast to whatever type that kind needs. Most kinds read something: a timeline header title style,
 * child serializers, a main action card title, a filtering state or a content key. Kind 5 instead
 * moves a ticket login fragment to its ENTER_EMAIL step. Every kind above 5 gathers the filtering
 * mode and active filters of a favorites list.
 */
package app.timeline.ui;

import Re.D_2;
import Re.i0_2;
import Re.j0_2;

import com.allevan.core.content.manager.Content;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.filtering.LocationFilteringHandler;
import com.allevan.lorroren.lists.ListViewModel;
import com.allevan.lorroren.onboarding.maincard.MainActionCardLayoutData;
import com.allevan.lorroren.textstyle.subsystem.TextStyle;

import contentmanager.ContentManager;

import favorites.FavoritesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import lists.FilterableListFragment;

import maincard.MainActionCardFragment;

import scopes.ScopeHelper;

import app.storage.ContentKeyBuilder;
import storage.ContentStatusProvider;

import textstyles.TextStyleTheme;

import ticketlogin.TicketLoginFragment;

public final class ScheduleValueSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public ScheduleValueSupplier(Object owner, int kind) {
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
                return TextStyleTheme.theme.timeline.header.get("title", TextStyle.Preset.headlineM).textStyle;
            case 1:
                i0_2 pluginDescriptor = (i0_2) owner;
                D_2 generatedSerializer = pluginDescriptor.b;
                // When field b is null or childSerializers() returns null, the result falls back
                // to j0_2.a.
                KSerializer[] serializers = generatedSerializer != null ? generatedSerializer.childSerializers() : null;
                return serializers == null ? j0_2.a : serializers;
            case 2:
                final MainActionCardFragment cardFragment = (MainActionCardFragment) owner;
                return ((MainActionCardLayoutData) cardFragment.layoutData()).mainAction.title;
            case 3:
                LocationFilteringHandler filteringHandler = (LocationFilteringHandler) owner;
                return filteringHandler.state.getValue();
            case 4:
                final ContentStatusProvider statusProvider = (ContentStatusProvider) owner;

                // Resolves the ContentManager through ScopeHelper with an empty argument array and
                // asks it for the current content, which may be null.
                Content content = ((ContentManager) ScopeHelper.get(statusProvider.contentManagerType, new Object[0])).getCurrentContent();
                if (content != null) {
                    String key = ContentKeyBuilder.build(content);
                    if (key != null) {
                        return key;
                    }
                }
                // This line is reached both when no content is loaded and when ContentKeyBuilder
                // returns null, so this kind always yields a non-null string.
                return "up-to-date";
            case 5:
                final TicketLoginFragment loginFragment = (TicketLoginFragment) owner;
                loginFragment.showStep(TicketLoginFragment.Step.ENTER_EMAIL);
                return Unit.INSTANCE;
            default:
                final FilterableListFragment listFragment = (FavoritesFragment) owner;
                FilteringHandler.Mode mode;
                ListViewModel.SavedFiltering savedFiltering = listFragment.savedFiltering;
                // Mode.DEFAULT is used when the fragment has no saved filtering or its saved mode
                // is null. The mode and activeFilters() then go to Uc.p_2.H in that order.
                if (savedFiltering == null || (mode = savedFiltering.mode) == null) {
                    mode = FilteringHandler.Mode.DEFAULT;
                }
                return Uc.p_2.H(new Object[]{mode, listFragment.activeFilters()});
        }
    }
}
