/*
 * Describes the event that an item was added, carrying the screen name, item id and item name.
 * send turns these into a three-entry map under the screen, id and name keys and tracks it on the
 * provider as "my_activities/add". Instances are immutable. The constructor rejects null strings,
 * and equals and hashCode both cover all three fields, so equal events hash alike.
 */
package app.myactivities;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEventName;
import app.analytics.AnalyticsKeyCompanion;
import app.analytics.AnalyticsKeyFactory;
import app.screenanalytics.ScreenAnalyticsKeys;
import app.tracking.AnalyticsProvider;
import app.util.StringFormatter;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddToMyActivitiesAnalytics implements AnalyticsEvent {
    public final long itemId;
    public final String itemName;
    public final String screenName;

    /**
     * Arguments come in the order id, screen name, item name, which differs from the order
     * toString prints, so callers must not swap the two strings.
     */
    public AddToMyActivitiesAnalytics(long itemId2, String screenName2, String itemName2) {
        Intrinsics.checkNotNullParameter(screenName2, "screenName");
        Intrinsics.checkNotNullParameter(itemName2, "itemName");
        this.screenName = screenName2;
        this.itemId = itemId2;
        this.itemName = itemName2;
    }

    @Override
    public void send(AnalyticsProvider analyticsProvider) {
        Intrinsics.checkNotNullParameter(analyticsProvider, "provider");
        // The three pairs are built in a fixed order before mapOf turns them into the attribute
        // map.
        Pair<AnalyticsKeyCompanion, String>[] pairArr = new Pair[3];
        AnalyticsKeyCompanion.Companion companion = AnalyticsKeyCompanion.Companion;
        pairArr[0] = new Pair<>(ScreenAnalyticsKeys.screen(companion), this.screenName);
        // The id is sent as its decimal text, so itemId 42 becomes "42" and -7 becomes "-7".
        pairArr[1] = new Pair<>(AnalyticsKeyFactory.id(companion), String.valueOf(this.itemId));
        pairArr[2] = new Pair<>(AnalyticsKeyFactory.name(companion), this.itemName);
        Map map = MapsKt.mapOf(pairArr);
        Intrinsics.checkNotNullParameter(AnalyticsEventName.Companion, "<this>");
        // The event name is a fixed literal, and only the map varies between instances.
        analyticsProvider.track(new AnalyticsEventName("my_activities/add"), map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToMyActivitiesAnalytics)) {
            return false;
        }
        AddToMyActivitiesAnalytics addToMyActivitiesAnalytics = (AddToMyActivitiesAnalytics) obj;
        // A mismatch in any one of the three fields makes the events unequal; the strings are
        // compared by value.
        if (!Intrinsics.areEqual(this.screenName, addToMyActivitiesAnalytics.screenName) || this.itemId != addToMyActivitiesAnalytics.itemId || !Intrinsics.areEqual(this.itemName, addToMyActivitiesAnalytics.itemName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares also feeds the hash, with the screen hash scaled by 31
        // before StringFormatter.combine folds in the id.
        return this.itemName.hashCode() + StringFormatter.combine(this.itemId, this.screenName.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        String str = this.screenName;
        long j = this.itemId;
        String str2 = this.itemName;
        return "AddToMyActivitiesAnalytics(screenName=" + str + ", itemId=" + j + ", itemName=" + str2 + ")";
    }
}
