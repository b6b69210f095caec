/*
 * Maps the id fixed at construction to one value per invoke. The values are analytics keys and
 * tags, the default qualifier, a serializer for the status bar style enum, a palette accent color,
 * and the filtering predicate holder. ProviderKeys uses id 0 for its registration key. Ids 7 and
 * above, and negatives, yield the "firebase" tag.
 */
package app.bindings;

import qualifiers.DefaultQualifier;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.DefaultColors;
import com.allevan.lorroren.filtering.FilteringPredicate;

import functions.Function0;

import serializers.EnumSerializers;

import java.lang.annotation.Annotation;

import analytics.AnalyticsKey;
import app.analytics.AnalyticsKeyCompanion;

import tracking.AnalyticsTag;

public final class KeyProvider implements Function0 {
    public final int id;

    @Override // functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                result = new AnalyticsKey("thuzi_registration");
                break;
            case 1:
                result = new AnalyticsKeyCompanion("LorroRen_TabBar_currentTab ");
                break;
            case 2:
                result = DefaultQualifier.INSTANCE;
                break;
            case 3:
                // The names array and the annotation array are index-aligned with Style.values():
                // the first constant serializes as "light" and the second as "dark", and neither
                // has annotations. A new constant needs an entry in both arrays at its ordinal.
                result = EnumSerializers.annotatedEnum("com.allevan.lorroren.color.DefaultColors.StatusBar.Style", DefaultColors.StatusBar.Style.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
                break;
            case 4:
                // Reading the static Companion field initializes BaseColors before
                // Defaults.current() is read.
                BaseColors.Companion.getClass();
                result = BaseColors.Defaults.current().secondary.accent;
                break;
            case 5:
                result = FilteringPredicate.Holder.INSTANCE;
                break;
            case 6:
                result = new AnalyticsKeyCompanion("item_id");
                break;
            default:
                result = new AnalyticsTag("firebase");
                break;
        }
        return result;
    }

    public KeyProvider(int i) {
        this.id = i;
    }
}
