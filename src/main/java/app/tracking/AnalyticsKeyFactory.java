/*
 * Builds a new ParameterKey for the item id or the item name on each call; separate instances
 * still match, since keys compare by their string.
 */
package app.tracking;

/** The parameter keys that item events share. */
public final class AnalyticsKeyFactory {
    private AnalyticsKeyFactory() {
    }

    public static ParameterKey itemIdKey(ParameterKey.Companion keys) {
        return new ParameterKey("item_id");
    }

    public static ParameterKey itemNameKey(ParameterKey.Companion keys) {
        return new ParameterKey("item_name");
    }
}
