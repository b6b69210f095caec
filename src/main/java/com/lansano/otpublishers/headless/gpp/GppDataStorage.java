/*
 * Keeps a table of GPP preference keys, each tagged with a type code: 30 for strings and 10 for
 * ints. It uses that table to write, snapshot, clear and restore those values in an
 * OTPreferenceStore. The constructor fills the table through initEntryTypes. That method reads a
 * template flag from the default-user shared preferences, or from the active profile's preferences
 * when profiles are enabled, to decide which of two TCF EU keys to register. removeTcfEu2Entries
 * and the three JSON helpers act only on keys registered in the table, so a new key must be added
 * in initEntryTypes before they will copy, restore or remove it.
 */
package com.lansano.otpublishers.headless.gpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import profile.ProfileFlags;

final public class GppDataStorage {
    public final Context context;
    public final OTPreferenceStore preferences;
    /**
     * Maps each key to its type code. The JSON helpers match only 10 (read and written as int) and
     * 30 (read and written as string), so a key with any other code is never copied or restored.
     */
    public final HashMap<String, Integer> entryTypes = new HashMap<>();

    public GppDataStorage(Context context) {
        this.preferences = new OTPreferenceStore(context);
        this.context = context;
        initEntryTypes();
    }



    /**
     * Removes from the store every registered key that starts with IABGPP_TCFEU2_. The table is
     * refilled first if it has been emptied. Keys outside the table are left alone even if they
     * share the prefix.
     */
    public void removeTcfEu2Entries() {
        if (entryTypes.isEmpty()) {
            initEntryTypes();
        }
        if (entryTypes.keySet().isEmpty()) return;
        for (String k : entryTypes.keySet()) {
            if (!OTStringUtils.isNullOrEmpty(k) && k.startsWith("IABGPP_TCFEU2_")) {
                preferences.remove(k);
            }
        }
    }



    /**
     * Writes the GPP header string, section ids and current-region section id exactly as passed,
     * plus a version value.
     */
    public void saveGppData(String gppString, String gppSectionIds, String gppCurrentRegionSectionId) {
        OTLogger.log("GppDataStorage", Log.DEBUG, "Saving Gpp data to default Shared Preferences");

        OTLogger.log("OneTrust", Log.DEBUG, "Gpp string: " + gppString);
        preferences.putString("IABGPP_HDR_GppString", gppString);

        OTLogger.log("GppDataStorage", Log.DEBUG, "Gpp version: " + 1);
        // The version is stored as 1 whatever the inputs are. In this store's putInt the value
        // comes first and the key second, the same order restoreStoredValues uses.
        preferences.putInt( 1, "IABGPP_HDR_Version");

        OTLogger.log("GppDataStorage", Log.DEBUG, "Gpp Section Ids: " + gppSectionIds);
        preferences.putString("IABGPP_HDR_Sections", gppSectionIds);

        OTLogger.log("GppDataStorage", Log.DEBUG, "Gpp current region section id: " + gppCurrentRegionSectionId);
        preferences.putString("IABGPP_GppSID", gppCurrentRegionSectionId);
    }

    /**
     * Repeated calls only add or overwrite entries. A key registered under the other flag value on
     * an earlier call stays in the map.
     */
    public void initEntryTypes() {
        Integer STRING = 30;
        Integer INT = 10;
        entryTypes.put("IABGPP_HDR_GppString", STRING);
        entryTypes.put("IABGPP_HDR_Version", INT);
        entryTypes.put("IABGPP_HDR_Sections", STRING);
        entryTypes.put("IABGPP_GppSID", STRING);
        entryTypes.put("IABGPP_2_String", STRING);
        entryTypes.put("IABGPP_6_String", STRING);
        entryTypes.put("IABGPP_7_String", STRING);
        entryTypes.put("IABGPP_8_String", STRING);
        entryTypes.put("IABGPP_9_String", STRING);
        entryTypes.put("IABGPP_10_String", STRING);
        entryTypes.put("IABGPP_12_String", STRING);
        entryTypes.put("IABGPP_11_String", STRING);
        entryTypes.put("IABGPP_TCFEU2_CmpSdkID", INT);
        entryTypes.put("IABGPP_TCFEU2_CmpSdkVersion", INT);
        entryTypes.put("IABGPP_TCFEU2_PolicyVersion", INT);
        entryTypes.put("IABGPP_TCFEU2_gdprApplies", INT);
        entryTypes.put("IABGPP_TCFEU2_PublisherCC", STRING);
        entryTypes.put("IABGPP_TCFEU2_PurposeOneTreatment", INT);

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        // When profiles are enabled, the flag comes from the preferences of the profile whose id
        // is stored under OT_ACTIVE_PROFILE_ID (an empty id if unset). Otherwise it is read
        // directly from the default-user preferences. In both cases it defaults to false.
        boolean iab2V2TypeFlag = ProfileFlags.isProfileEnabled(context) ? new ProfilePreferences(context, sharedPreferences,
                sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""))
                .getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false)
                : sharedPreferences.getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false);

        OTLogger.log("IAB2V2Flow", Log.DEBUG, "Is iab2V2TypeFlag = " + iab2V2TypeFlag);

        // Each call registers exactly one of these two keys: UseNonStandardTexts when the flag is
        // true, UseNonStandardStacks when it is false.
        if (iab2V2TypeFlag) {
            entryTypes.put("IABGPP_TCFEU2_UseNonStandardTexts", INT);
        } else {
            entryTypes.put("IABGPP_TCFEU2_UseNonStandardStacks", INT);
        }

        entryTypes.put("IABGPP_TCFEU2_VendorConsents", STRING);
        entryTypes.put("IABGPP_TCFEU2_VendorLegitimateInterests", STRING);
        entryTypes.put("IABGPP_TCFEU2_PurposeConsents", STRING);
        entryTypes.put("IABGPP_TCFEU2_PurposeLegitimateInterests", STRING);
        entryTypes.put("IABGPP_TCFEU2_SpecialFeaturesOptIns", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherConsent", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherLegitimateInterests", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesConsents", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions1", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions2", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions3", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions4", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions5", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions6", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions7", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions8", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions9", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions10", STRING);
        entryTypes.put("IABGPP_TCFEU2_PublisherRestrictions11", STRING);
        entryTypes.put("IABGPP_USP1_Version", INT);
        entryTypes.put("IABGPP_USP1_Notice", STRING);
        entryTypes.put("IABGPP_USP1_OptOut", STRING);
        entryTypes.put("IABGPP_USP1_LSPACovered", STRING);
    }

    /**
     * Copies each registered key that currently exists in the store into the JSON, typed by its
     * code. Absent keys are left out rather than written as defaults. A key already in the JSON is
     * overwritten.
     */
    public void putStoredValues(final JSONObject purposesStoredJson) throws JSONException {
        for (final String k : entryTypes.keySet()) {
            if (!OTStringUtils.isNullOrEmpty(k)) {
                final Integer type = entryTypes.get(k);
                // The contains check on the underlying SharedPreferences keeps missing keys from
                // being stored in the JSON as getInt or getString fallback values.
                if (Integer.valueOf(10).equals(type) && preferences.sharedPreferences.contains(k)) {
                    purposesStoredJson.put(k, preferences.getInt(k));
                }
                if (Integer.valueOf(30).equals(type) && preferences.sharedPreferences.contains(k)) {
                    purposesStoredJson.put(k, preferences.getString(k));
                }
            }
        }
    }

    /**
     * Works like putStoredValues but also empties the store. Each value is captured into the JSON
     * before its key is removed, so the JSON can later be passed to restoreStoredValues.
     */
    public void putAndClearStoredValues(final JSONObject purposesStoredJson) throws JSONException {
        for (final String k : entryTypes.keySet()) {
            if (!OTStringUtils.isNullOrEmpty(k)) {
                final Integer type = entryTypes.get(k);
                if (Integer.valueOf(10).equals(type) && preferences.sharedPreferences.contains(k)) {
                    purposesStoredJson.put(k, preferences.getInt(k));
                }
                if (Integer.valueOf(30).equals(type) && preferences.sharedPreferences.contains(k)) {
                    purposesStoredJson.put(k, preferences.getString(k));
                }

                // Removal runs for every non-empty registered key, including keys that were absent
                // or carry an unmatched type code.
                preferences.remove(k);
            }
        }
    }

    /**
     * Writes back each registered key found in the JSON, using optInt for int keys and optString
     * for string keys. A non-numeric value under an int key is written as 0. JSON keys not in the
     * table are ignored, so {"IABGPP_HDR_Version":1,"foo":"x"} restores only the version.
     */
    public void restoreStoredValues(final JSONObject purposesStoredJson) {
        for (final String k : entryTypes.keySet()) {
            if (!OTStringUtils.isNullOrEmpty(k)) {
                final Integer type = entryTypes.get(k);
                if (purposesStoredJson.has(k) && Integer.valueOf(10).equals(type)) {
                    preferences.putInt(purposesStoredJson.optInt(k), k);
                }
                if (purposesStoredJson.has(k) && Integer.valueOf(30).equals(type)) {
                    preferences.putString(k, purposesStoredJson.optString(k));
                }
            }
        }
    }
}
