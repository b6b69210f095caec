/*
 * Describes the event sent as my_locations/add, holding the screen name, item id and item name of
 * one add action. track turns the three fields into a parameter map and sends it through the given
 * provider. equals, hashCode and toString are all built from these same three fields.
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

public final class AddToMyLocationsAnalytics implements TrackableEvent {
    public final String itemId;
    public final String itemName;
    public final String screenName;

    public AddToMyLocationsAnalytics(String screenName, String itemId, String itemName) {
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
        // Keys come from ParameterKey.Companion: screen name first, then item id and item name.
        // The pairs are handed to H_2.G in that order.
        kotlin.Pair[] pairs = {new kotlin.Pair(ScreenKeys.screenNameKey(keys), this.screenName), new kotlin.Pair(AnalyticsKeyFactory.itemIdKey(keys), this.itemId), new kotlin.Pair(AnalyticsKeyFactory.itemNameKey(keys), this.itemName)};
        Map map = H_2.G(pairs);
        m_2.e(EventName.Companion, "<this>");
        provider.send(new EventName("my_locations/add"), map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToMyLocationsAnalytics)) {
            return false;
        }
        AddToMyLocationsAnalytics addToMyLocationsAnalytics = (AddToMyLocationsAnalytics) obj;
        return m_2.a(this.screenName, addToMyLocationsAnalytics.screenName) && m_2.a(this.itemId, addToMyLocationsAnalytics.itemId) && m_2.a(this.itemName, addToMyLocationsAnalytics.itemName);
    }

    public final int hashCode() {
        // Starts from screenName's hash times 31 and passes it with itemId and 31 to
        // StringBuilders.combineHash, then adds itemName's hash. Int overflow wraps silently, so
        // large hashes can turn negative.
        return this.itemName.hashCode() + StringBuilders.combineHash(this.itemId, this.screenName.hashCode() * 31, 31);
    }

    public final String toString() {
        // Yields the form AddToMyLocationsAnalytics(screenName=…, itemId=…, itemName=…), with the
        // closing bracket added by appendWithSuffix.
        return StringBuilders.appendWithSuffix(new StringBuilder("AddToMyLocationsAnalytics(screenName=").append(this.screenName).append(", itemId=").append(this.itemId).append(", itemName="), this.itemName, ")");
    }
}
