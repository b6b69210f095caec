/*
 * Describes the event sent as tab_bar/tab_tap for a tap on a tab-bar tab. It holds the tapped
 * item's name, and track sends that name as the event's only parameter. equals, hashCode and
 * toString look at itemName alone.
 */
package app.tabbar.ui;

import app.layout.internal.StringBuilders;
import app.providers.AnalyticsProvider;
import app.tracking.AnalyticsKeyFactory;
import app.tracking.EventName;
import app.tracking.ParameterKey;
import app.tracking.TrackableEvent;

import Uc.G_2;

import hd.m_2;

public final class TabBarTapEvent implements TrackableEvent {
    public final String itemName;

    public TabBarTapEvent(String itemName) {
        m_2.e(itemName, "itemName");
        this.itemName = itemName;
    }

    @Override // app.tracking.TrackableEvent
    public final void track(AnalyticsProvider provider) {
        m_2.e(provider, "provider");
        EventName eventName = new EventName("tab_bar/tab_tap");
        ParameterKey itemNameKey = AnalyticsKeyFactory.itemNameKey(ParameterKey.Companion);
        // The map holds a single pair, keyed by the item-name parameter key and built with G_2.D.
        provider.send(eventName, G_2.D(new kotlin.Pair<>(itemNameKey, this.itemName)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabBarTapEvent)) {
            return false;
        }
        return m_2.a(this.itemName, ((TabBarTapEvent) obj).itemName);
    }

    public final int hashCode() {
        // The hash is the name's own String hash, which matches equals looking only at itemName.
        return this.itemName.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("TabBarTapEvent(itemName="), this.itemName, ")");
    }
}
