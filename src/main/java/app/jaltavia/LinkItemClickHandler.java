/*
 * Provides one callback type whose behavior is chosen by `kind`, with the receiver and item fixed
 * at construction. Kind 0 passes a link item to its view holder's selection callback, then tracks
 * a copy of the item's tap analytics event, made with `copyWith(event, null, 3)`, when one is
 * present. Every other kind passes a location item to the `LocationsAdapter`'s selection callback.
 * Both branches return `D_2.a`.
 */
package app.jaltavia;

import Tc.D_2;

import events.AnalyticsEvent;

import app.jaltavia.JaltaViaAdapter.LinkItem;
import app.jaltavia.JaltaViaAdapter.LinkItemViewHolder;

import gd.l_2;

import locations.LocationsAdapter;
import locations.LocationsList;

import Be.ProfileFlags;

public final class LinkItemClickHandler implements l_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LinkItemClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object e(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                LinkItemViewHolder linkItemViewHolder = (LinkItemViewHolder) this.target;
                LinkItem linkItem = (LinkItem) this.argument;
                linkItemViewHolder.onItemSelected.e(linkItem);
                AnalyticsEvent onTapAnalytics = linkItem.onTapAnalytics;
                // Analytics are tracked only when the item carries an event, and only after the
                // selection callback has run.
                if (onTapAnalytics != null) {
                    ProfileFlags.track(Q5.b_2.v(), AnalyticsEvent.copyWith(onTapAnalytics, null, 3));
                }
                return D_2.a;
            default:
                LocationsAdapter locationsAdapter = (LocationsAdapter) this.target;
                LocationsList.LocationItem locationItem = (LocationsList.LocationItem) this.argument;
                locationsAdapter.onItemSelected.e(locationItem);
                return D_2.a;
        }
    }
}
