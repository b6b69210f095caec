package ccpa;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Stand-in for the consent SDK's US-privacy helper. The SDK's consent service, which records what the user
 * chose for each purpose, can't be had: this stand-in reads a purpose's consent where that service keeps it,
 * in the default user's preferences under the purpose id (1 given, 0 withdrawn), and applies every section.
 * GPP values: 0 not applicable, 1 opted out, 2 did not opt out.
 */
public final class CcpaUtils {
    private final SharedPreferences preferences;

    public CcpaUtils(Context context) {
        this.preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
    }

    public boolean isApplicable(String purposeId) {
        return purposeId != null && !purposeId.isEmpty() && preferences.contains(purposeId);
    }

    public int getConsentValue(String purposeId) {
        if (!isApplicable(purposeId)) {
            return 0;
        }
        return preferences.getInt(purposeId, 0) == 1 ? 2 : 1;
    }

    public boolean shouldSkip(String section) {
        return false;
    }

    public static StringBuilder concatValues(Map<String, Object> values, String[] fields) {
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            text.append(values.get(field));
        }
        return text;
    }

    public static int encodeFlag(boolean flag) {
        return flag ? 1 : 0;
    }
}
