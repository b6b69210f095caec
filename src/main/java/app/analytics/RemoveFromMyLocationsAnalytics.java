/*
 * Describes the event sent as my_locations/remove and carries the same screen, item id and item
 * name fields as the add event. The only difference from that event is the event name string.
 * track packs the fields into a map with shared parameter keys and sends it. equals, hashCode and
 * toString cover exactly the three fields.
 */
package app.analytics;

import app.layout.internal.StringBuilders;
import app.providers.AnalyticsProvider;
import app.screens.ScreenKeys;
import app.tracking.AnalyticsKeyFactory;
import app.tracking.EventName;
import app.tracking.ParameterKey;
import app.tracking.TrackableEvent;

import Uc.H_2;

import hd.m_2;

import java.util.Map;

public final class RemoveFromMyLocationsAnalytics implements TrackableEvent {
    public final String itemId;
    public final String itemName;
    public final String screenName;

    public RemoveFromMyLocationsAnalytics(String screenName, String itemId, String itemName) {
        m_2.e(screenName, "screenName");
        m_2.e(itemId, "itemId");
        m_2.e(itemName, "itemName");
        this.screenName = screenName;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override // app.tracking.TrackableEvent
    public final void track(AnalyticsProvider provider) {
        m_2.e(provider, "provider");
        ParameterKey.Companion keys = ParameterKey.Companion;
        // The parameter keys are the same screen-name, item-id and item-name keys used for the add
        // event, so both events can be read with one key set.
        kotlin.Pair[] pairs = {new kotlin.Pair(ScreenKeys.screenNameKey(keys), this.screenName), new kotlin.Pair(AnalyticsKeyFactory.itemIdKey(keys), this.itemId), new kotlin.Pair(AnalyticsKeyFactory.itemNameKey(keys), this.itemName)};
        Map map = H_2.G(pairs);
        m_2.e(EventName.Companion, "<this>");
        provider.send(new EventName("my_locations/remove"), map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveFromMyLocationsAnalytics)) {
            return false;
        }
        RemoveFromMyLocationsAnalytics removeFromMyLocationsAnalytics = (RemoveFromMyLocationsAnalytics) obj;
        return m_2.a(this.screenName, removeFromMyLocationsAnalytics.screenName) && m_2.a(this.itemId, removeFromMyLocationsAnalytics.itemId) && m_2.a(this.itemName, removeFromMyLocationsAnalytics.itemName);
    }

    public final int hashCode() {
        // Folds the fields in the order screenName, itemId, itemName with 31 as the multiplier,
        // the same layout equals checks. Int arithmetic may overflow and wrap.
        return this.itemName.hashCode() + StringBuilders.combineHash(this.itemId, this.screenName.hashCode() * 31, 31);
    }

    public final String toString() {
        // Produces RemoveFromMyLocationsAnalytics(screenName=…, itemId=…, itemName=…).
        return StringBuilders.appendWithSuffix(new StringBuilder("RemoveFromMyLocationsAnalytics(screenName=").append(this.screenName).append(", itemId=").append(this.itemId).append(", itemName="), this.itemName, ")");
    }
}
