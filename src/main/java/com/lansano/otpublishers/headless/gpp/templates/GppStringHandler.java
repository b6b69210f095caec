/*
 * Builds a GPP section string from server-supplied GPP data kept in preferences, and stores it as
 * IABGPP_11_String in the default shared preferences through computeUtahString. buildGppString
 * reads OT_GPP_SERVER_DATA and turns its category ids into applicability and consent values
 * through CcpaUtils. It encodes each field with GppEncoder at a fixed width, joins the fields in a
 * fixed order and formats the result. The wrapped object is cast to Context on those paths. The
 * callbacks a and c instead cast it to i_2 and pass q either the response or a result built from
 * the throwable by p_2.a. get returns the wrapped object.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import Ce.i_2;

import Tc.o_2;
import Tc.p_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import ccpa.CcpaUtils;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;
import com.lansano.otpublishers.headless.gpp.GppEncoder;
import com.lansano.otpublishers.headless.gpp.GppFormatter;

import java.util.HashMap;
import java.util.Map;

import json.DateParser;

import app.storage.LogUtils;

import n3.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.SharedPrefsEditor;

import profile.ProfileFlags;

import sdp.SdpBuilder;

import zf.B;
import zf.d_2;
import zf.f_2;

public final class GppStringHandler implements b_2, f_2 {
    /**
     * Must be a Context for buildGppString and computeUtahString and an i_2 for the callbacks, or
     * the cast on that path throws ClassCastException.
     */
    public final Object wrapped;

    public GppStringHandler(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Returns "" when no data is stored, when the data does not parse, or when categoryIds is
     * missing or empty. It throws JSONException if categoryIds or general is present but is not a
     * JSON object.
     */
    public String buildGppString() throws JSONException{
        Context context = (Context) wrapped;
        final SharedPreferences sharedPreferences = context.
                getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        final boolean flag = ProfileFlags.isProfileEnabled(context);
        final ProfilePreferences profilePreferences = flag ? new ProfilePreferences(context, sharedPreferences,
                sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")) : null;

        new GppDataStorage(context);

        // Profile preferences are read only when profiles are enabled, and then profilePreferences
        // is non-null.
        String gppData = (flag ? profilePreferences : sharedPreferences).getString("OT_GPP_SERVER_DATA", "");

        JSONObject gppDataJson = new JSONObject();
        if (!OTStringUtils.isNullOrEmpty(gppData)) {
            // A parse failure is logged and gppDataJson stays an empty object, so the categoryIds
            // check below returns "".
            try {
                gppDataJson = new JSONObject(gppData);
            } catch (JSONException e) {
                LogUtils.logException("GPPStringHandlergetGppData failed :", e, "OneTrust", Log.ERROR);
            }
        }
        if (!gppDataJson.has("categoryIds")) {
            return "";
        }

        JSONObject categoryIds = gppDataJson.getJSONObject("categoryIds");
        JSONObject gppConstants = new JSONObject();

        // When general is missing or empty, gppConstants stays empty. optBoolean then yields
        // false, which turns off sensitive-data processing and all MSPA flags.
        if (gppDataJson.has("general")) {
            if (!DateParser.isEmptyJson(gppDataJson.getJSONObject("general"))) {
                gppConstants = gppDataJson.getJSONObject("general");
            }
        }

        if (DateParser.isEmptyJson(categoryIds))
            return "";

        CcpaUtils ccpaUtils = new CcpaUtils(context);
        boolean saleApplicable, salePIApplicable, targetedAdApplicable, isSensitiveDataApplicable;

        //Check if Data Processing is applicable in GPP data Json for consent String creation
        isSensitiveDataApplicable = gppConstants.optBoolean("sensitiveDataProcessApplicable");

        String salePIConsentPurposeValue = categoryIds.optString("salePI");
        String targetedAdConsentPurposeValue = categoryIds.optString("targetedAd");
        int salePIConsent, targetAdConsent, knownChildSellConsent;

        salePIApplicable = (ccpaUtils.isApplicable(salePIConsentPurposeValue));
        targetedAdApplicable = (ccpaUtils.isApplicable(targetedAdConsentPurposeValue));
        // The sharing notice is set if either purpose applies. For example, salePI not applicable
        // with targetedAd applicable still gives sharingNotice 1.
        saleApplicable = salePIApplicable || targetedAdApplicable;
        salePIConsent = ccpaUtils.getConsentValue(salePIConsentPurposeValue);
        targetAdConsent = ccpaUtils.getConsentValue(targetedAdConsentPurposeValue);

        knownChildSellConsent = ccpaUtils.getConsentValue(categoryIds.optString("knownChildSell"));

        int raceInt = 0, religionInt = 0,
                immigrationInt = 0, healthInt = 0, geneticInt = 0,
                biometricInt = 0, geoLocationInt = 0, sexualOrientationInt = 0;
        // Without this flag all eight sensitive values keep 0 and categoryIds is not consulted for
        // them.
        if (isSensitiveDataApplicable) {
            raceInt = ccpaUtils.getConsentValue(categoryIds.optString("race"));
            religionInt = ccpaUtils.getConsentValue(categoryIds.optString("religion"));
            sexualOrientationInt = ccpaUtils.getConsentValue(categoryIds.optString("sexualOrientation"));
            immigrationInt = ccpaUtils.getConsentValue(categoryIds.optString("immigration"));
            healthInt = ccpaUtils.getConsentValue(categoryIds.optString("health"));
            geneticInt = ccpaUtils.getConsentValue(categoryIds.optString("genetic"));
            biometricInt = ccpaUtils.getConsentValue(categoryIds.optString("biometric"));
            geoLocationInt = ccpaUtils.getConsentValue(categoryIds.optString("geolocation"));
        }

        Map<String, Object> mapOfSensitiveValues = new HashMap<>();
        // Fills sdp1 through sdp8 in pairs, in this order: race, religion, sexual orientation,
        // immigration, health, genetic, biometric, geolocation.
        SdpBuilder.putValues(raceInt, mapOfSensitiveValues, "sdp1", religionInt, "sdp2");
        SdpBuilder.putValues(sexualOrientationInt, mapOfSensitiveValues, "sdp3", immigrationInt, "sdp4");
        SdpBuilder.putValues(healthInt, mapOfSensitiveValues, "sdp5", geneticInt, "sdp6");
        SdpBuilder.putValues(biometricInt, mapOfSensitiveValues, "sdp7", geoLocationInt, "sdp8");

        String[] gppFields = new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8"};
        StringBuilder sensitiveDataValue = CcpaUtils.concatValues(mapOfSensitiveValues, gppFields);

        // The notice flag is recomputed from the concatenated output. If that text contains no '1'
        // character, the notice is encoded as 0 even when sensitiveDataProcessApplicable was true.
        isSensitiveDataApplicable = sensitiveDataValue.toString().contains("1");

        boolean mspaCoveredEnable, mspaOptOutNoticeEnable, mspaServiceProviderModeEnable;
        int mspaCovered = 0, mspaOptOutNotice = 0, mspaServiceProvider = 0;
        mspaCoveredEnable = gppConstants.optBoolean("isMSPAEnabled");
        mspaCovered = CcpaUtils.encodeFlag(mspaCoveredEnable);

        // The two mode flags are set only when MSPA is enabled and a mode is given. Exactly
        // "Opt-Out" (case-sensitive) encodes opt-out from true and service-provider from false,
        // and any other non-empty mode does the reverse. Otherwise both stay 0.
        if (mspaCoveredEnable) {
            final String optionMode = gppConstants.optString("mspaOptionMode");
            if (!OTStringUtils.isNullOrEmpty(optionMode)) {
                mspaOptOutNoticeEnable = "Opt-Out".equals(optionMode);
                mspaOptOutNotice = CcpaUtils.encodeFlag(mspaOptOutNoticeEnable);
                mspaServiceProviderModeEnable = !mspaOptOutNoticeEnable;
                mspaServiceProvider = CcpaUtils.encodeFlag(mspaServiceProviderModeEnable);
            }
        }

        //All Section id to String Generation is HashMap

        HashMap<String, String> mapOfString = new HashMap<>();
        // Version is encoded at width 6 and the other fields at width 2. sensitiveDataOptOut is
        // inserted as the already concatenated sdp text.
        mapOfString.put("Version", GppEncoder.encode(1, 6));
        mapOfString.put("sharingNotice", GppEncoder.encode(saleApplicable ? 1 : 0, 2));
        mapOfString.put("saleOptOutNotice", GppEncoder.encode(salePIApplicable ? 1 : 0, 2));
        mapOfString.put("targetingAdNotice", GppEncoder.encode(targetedAdApplicable ? 1 : 0, 2));
        mapOfString.put("sensitiveDataProcessingNotice", GppEncoder.encode(isSensitiveDataApplicable ? 1 : 0, 2));
        mapOfString.put("saleOptOut", GppEncoder.encode(salePIConsent, 2));
        mapOfString.put("targetOptOut", GppEncoder.encode(targetAdConsent,  2));
        mapOfString.put("knownChildApplicable", GppEncoder.encode(knownChildSellConsent,  2));
        mapOfString.put("sensitiveDataOptOut", sensitiveDataValue.toString());
        mapOfString.put("mspaCovered", GppEncoder.encode(mspaCovered, 2));
        mapOfString.put("mspaOptOutMode", GppEncoder.encode(mspaOptOutNotice, 2));
        mapOfString.put("mspaServiceProvMode", GppEncoder.encode(mspaServiceProvider,  2));


        // This array alone decides field order, since the HashMap keeps none. knownChildApplicable
        // follows sensitiveDataOptOut here, and reordering these names changes the output string.
        String[] gppSectionFields = new String[]{"Version", "sharingNotice", "saleOptOutNotice",
                "targetingAdNotice", "sensitiveDataProcessingNotice",
                "saleOptOut", "targetOptOut", "sensitiveDataOptOut",
                "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"};

        // Joins the map values in gppSectionFields order, then passes the joined text through
        // GppFormatter.
        String gppString = GppFormatter.format(ProfileFlags.joinValues(mapOfString, gppSectionFields));

        return gppString;
    }

    /**
     * Passes the response unchanged to q on the wrapped object.
     */
    @Override
    public void a(d_2 call, B response) {
        ((i_2)wrapped).q(response);
    }

    @Override
    public void c(d_2 call, Throwable t) {
        // The throwable is converted by p_2.a before being handed to the same q method.
        o_2.a_2 errorResult = p_2.a(t);
        ((i_2)wrapped).q(errorResult);
    }

    /**
     * Returns without writing when CcpaUtils reports UCPA should be skipped. Every exception,
     * including JSONException from buildGppString and a failed Context cast, is caught and logged,
     * so nothing propagates to the caller.
     */
    public void computeUtahString() {
        Context context = (Context) wrapped;
        try {
            CcpaUtils ccpaUtils = new CcpaUtils(context);
            if (ccpaUtils.shouldSkip("UCPA")) {
                return;
            }
            String gppString = buildGppString();
            OTLogger.log("OneTrust",Log.INFO,"Gpp - UCPA (Utah) String : " + gppString);
            // An empty result is not saved, so any earlier IABGPP_11_String value stays in place.
            if (!OTStringUtils.isNullOrEmpty(gppString)) {
                SharedPreferences defaultSharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(context);
                SharedPrefsEditor.saveString(defaultSharedPreferences, "IABGPP_11_String", gppString);
            }

        } catch (Exception e) {
            OTLogger.log("OneTrust",Log.ERROR,"computeUtahString failed:" + e);
        }
    }

    @Override
    public Object get() {
        return wrapped;
    }
}
