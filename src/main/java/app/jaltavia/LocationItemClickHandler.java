/*
 * Uses the called-with `obj` only for kind 0, where it is the tapped item and the stored argument
 * is the navigation origin. These go to `performAction` with the item's `onTap` value. Otherwise
 * the stored holder and location item decide the change: the location is removed from or added to
 * `favorites`, and a matching remove or add analytics event is tracked.
 */
package app.jaltavia;

import Tc.D_2;

import app.jaltavia.JaltaViaAdapter.LinkItem;

import app.analytics.AddToMyLocationsAnalytics;
import app.analytics.RemoveFromMyLocationsAnalytics;

import gd.l_2;

import hd.m_2;

import locations.LocationsAdapter;
import locations.LocationsList;

import navigation.Origin;

import Be.ProfileFlags;

import widgets.BaseWidget;

/**
 * Kind 0 forwards a tapped link item to JaltaViaWidget. Any other kind toggles a location
 * in the adapter's favorites.
 */
public final class LocationItemClickHandler implements l_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LocationItemClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                LinkItem linkItem = (LinkItem) obj;
                BaseWidget widget = (JaltaViaWidget) this.target;
                Origin origin = (Origin) this.argument;
                // The origin was fixed when the handler was built, so every item from this adapter
                // is acted on from the same origin.
                widget.performAction(origin, linkItem.onTap);
                return D_2.a;
            default:
                LocationsAdapter.LocationViewHolder holder = (LocationsAdapter.LocationViewHolder) this.target;
                LocationsList.LocationItem locationItem = (LocationsList.LocationItem) this.argument;
                // Only a value compared equal to `Boolean.TRUE` counts as a favorite; every other
                // value takes the add branch.
                boolean isFavorite = m_2.a(locationItem.isFavorite, Boolean.TRUE);
                LocationsAdapter locationsAdapter = holder.outer;
                String name = locationItem.name;
                String id = locationItem.id;
                if (isFavorite) {
                    // The set is changed before the event is tracked. The event carries the
                    // adapter's analytics source plus the location's `id` and `name`.
                    locationsAdapter.favorites.remove(locationItem);
                    ProfileFlags.track(Q5.b_2.v(), new RemoveFromMyLocationsAnalytics(locationsAdapter.analyticsSource, id, name));
                } else {
                    locationsAdapter.favorites.add(locationItem);
                    ProfileFlags.track(Q5.b_2.v(), new AddToMyLocationsAnalytics(locationsAdapter.analyticsSource, id, name));
                }
                return D_2.a;
        }
    }
}
