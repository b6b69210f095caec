package common;

import android.content.Context;

import java.util.Map;

/** The consent SDK's US-privacy helper under the name the California section's code calls it: hands on to the stand-in (ccpa.CcpaUtils). */
public final class CcpaUtils {
    private final ccpa.CcpaUtils utils;

    public CcpaUtils(Context context) {
        this.utils = new ccpa.CcpaUtils(context);
    }

    public boolean hasRegulationFlag(String section) {
        return utils.shouldSkip(section);
    }

    public boolean isCategoryPresent(String purposeId) {
        return utils.isApplicable(purposeId);
    }

    public int consentBit(String purposeId) {
        return utils.getConsentValue(purposeId);
    }

    public static StringBuilder appendInOrder(Map<String, Object> values, String[] fields) {
        return ccpa.CcpaUtils.concatValues(values, fields);
    }

    public static int toBit(boolean flag) {
        return ccpa.CcpaUtils.encodeFlag(flag);
    }
}
