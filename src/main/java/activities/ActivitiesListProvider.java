/*
 * Supplies the fixed settings for the activities list screen: a feature key, a title, a provider
 * name, the id key and the analytics event names. The list framework reads these through the
 * overridden getters. Every value is set once in the constructor and never changes.
 */
package activities;

import com.allevan.lorroren.list.initializer.ListLayoutData;
import com.allevan.lorroren.list.initializer.ListMode;
import com.allevan.lorroren.list.initializer.ListProvider;
import com.allevan.lorroren.navigation.feature.info.FeatureKey;

import kotlin.jvm.internal.Intrinsics;

import layout.LayoutKeys;

public final class ActivitiesListProvider extends ListProvider {
    public static final Companion Companion = new Companion();
    /**
     * Shared by all instances; the constructor copies this same object into featureKey, so
     * getFeatureKey returns it for every provider.
     */
    public static final FeatureKey FEATURE_KEY = new FeatureKey("Event.ActivitiesList", 2);
    public final FeatureKey featureKey;
    public final String idKey;
    public final String listTitle;
    public final String providerName;

    public ActivitiesListProvider() {
        // Only checks that LayoutKeys.Companion is non-null and throws if it is not; it sets
        // nothing.
        Intrinsics.checkNotNullParameter(LayoutKeys.Companion, "<this>");
        this.providerName = "ListProvider.Activities";
        this.listTitle = "MyActivities";
        this.idKey = "activityId";
        this.featureKey = FEATURE_KEY;
    }

    public static final class Companion {
    }

    @Override
    public final FeatureKey getFeatureKey() {
        return this.featureKey;
    }

    @Override
    public final ListLayoutData.Analytics createAnalytics(ListMode listMode, String str) {
        Intrinsics.checkNotNullParameter(listMode, "listMode");
        Intrinsics.checkNotNullParameter(str, "screenName");
        // listMode is only null-checked, so every mode gets the same analytics: the caller's
        // screen name plus three fixed event names.
        return new ListLayoutData.Analytics(str, "activities_list", "my_activities/add", "my_activities/remove");
    }

    @Override
    public final String getTitle() {
        return this.listTitle;
    }

    @Override
    public final String getProviderName() {
        return this.providerName;
    }

    @Override
    public final String getIdKey() {
        return this.idKey;
    }
}
