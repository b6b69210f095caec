/*
 * A single l_2 class whose kind, fixed at construction, selects one of seven unrelated callbacks
 * over the captured value: setting a semantics description, matching a scheduled item's day,
 * filtering list items by id, forwarding to h8.c_2.f, navigating from a search entry, handling a
 * login view click, and forwarding a view click. Each case casts the captured value directly, so a
 * kind paired with a value of another type throws ClassCastException.
 */
package unnamed;

import D0.B;
import D0.y_2;

import Tc.D_2;

import android.view.View;

import com.allevan.event.data.TimedScheduleItem;
import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.search.logic.SearchEntry;
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateCloseButton;

import gd.l_2;

import hd.m_2;

import java.time.ZonedDateTime;
import java.util.Set;

import listing.ListEntry;

import od.k_2;

import searchlayout.SearchLayout;

import calrerel.login.CalrerelLoginFragment;

import v.q_2;

public final class MultiActionLambda implements l_2 {
    public final int kind;
    public final Object value;

    public MultiActionLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object obj) {
        Object captured = this.value;
        switch (this.kind) {
            case 0:
                B semanticsPropertyReceiver = (B) obj;
                m_2.e(semanticsPropertyReceiver, "$this$clearAndSetSemantics");
                // Built only by ImageCard's description branch after a null check, so the cast
                // string is non-null there.
                y_2.c(semanticsPropertyReceiver, (String) captured);
                return D_2.a;
            case 1:
                TimedScheduleItem timedScheduleItem = (TimedScheduleItem) obj;
                ZonedDateTime zonedDateTime = (ZonedDateTime) captured;
                m_2.e(zonedDateTime, "$selectedDate");
                m_2.e(timedScheduleItem, "timedItem");
                // Returns the boxed result of m_2.a on the item's timing.day and the selected
                // date.
                return Boolean.valueOf(m_2.a(timedScheduleItem.timing.day, zonedDateTime));
            case 2:
                Object visible = null;
                // Anything other than a ListEntry.Item yields FALSE. An item yields TRUE only when
                // its id is absent from the set: with set {a}, item a gives FALSE and item b gives
                // TRUE.
                ListEntry.Item item = obj instanceof ListEntry.Item ? (ListEntry.Item) obj : null;
                if (item != null) {
                    visible = Boolean.valueOf(!((Set) captured).contains(item.id));
                }
                if (visible == null) {
                    return Boolean.FALSE;
                }
                return visible;
            case 3:
                ((h8.c_2) captured).f((q_2) obj);
                return D_2.a;
            case 4:
                SearchEntry.ViewData viewData = (SearchEntry.ViewData) obj;
                k_2<Object>[] delegatedProperties = SearchLayout.delegatedProperties;
                SearchLayout searchFragment = (SearchLayout) captured;
                m_2.e(searchFragment, "this$0");
                m_2.e(viewData, "entry");
                // Navigation happens only when E() is non-null; otherwise the entry's route link
                // is dropped without effect.
                if (searchFragment.E() != null) {
                    RouteController.Companion.navigate((RouteController) searchFragment.routeController.getValue(), viewData.getRouteLink(), searchFragment);
                }
                return D_2.a;
            case 5:
                return CalrerelLoginFragment.handleViewClick((CalrerelLoginFragment) captured, (View) obj);
            default:
                // Passes the clicked view straight to the captured listener and returns D_2.a.
                View view = (View) obj;
                int stable = NavigateCloseButton.$stable;
                View.OnClickListener listener = (View.OnClickListener) captured;
                m_2.e(listener, "$onClick");
                m_2.e(view, "it");
                listener.onClick(view);
                return D_2.a;
        }
    }
}
