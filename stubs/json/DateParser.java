package json;

import org.json.JSONObject;

/** Stand-in for the consent SDK's JSON helper, under the name the app's copy of the SDK calls it. */
public final class DateParser {
    private DateParser() {
    }

    public static boolean isEmptyJson(JSONObject json) {
        return json == null || json.length() == 0;
    }
}
