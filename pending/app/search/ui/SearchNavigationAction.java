/*
 * A no-argument callback that, each time it is invoked, sends the owner's route navigator to the
 * tap route link of the stored Search, with the owner passed as the navigation source argument.
 */
package app.search.ui;

import Tc.D_2;

import com.allevan.lorroren.lists.Search;
import com.allevan.lorroren.navigation.route.RouteNavigator;

import gd.a_2;

import hd.m_2;

public final class SearchNavigationAction implements a_2 {

    public final ConcreteNotificationRepository owner;
    public final Search dataSearch;

    public SearchNavigationAction(ConcreteNotificationRepository owner, Search dataSearch) {
        this.owner = owner;
        this.dataSearch = dataSearch;
    }

    @Override
    public final Object a() {
        ConcreteNotificationRepository this$0 = this.owner;
        Search dataSearch = this.dataSearch;
        m_2.e(this$0, "this$0");
        m_2.e(dataSearch, "$dataSearch");
        // The navigator is read through getValue() at invocation time, not at construction.
        RouteNavigator.DefaultImpls.navigate((RouteNavigator) this$0.routeNavigator.getValue(), dataSearch.onTapRouteLink, this$0);
        return D_2.a;
    }
}
