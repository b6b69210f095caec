/*
 * Holds one untyped target that each entry point casts to a different type. It is an N_2 for the
 * query-text callbacks and a Context for building and storing the California privacy string. It is
 * a PendingIntent for submitting a location request, a Callable for the task continuation, and a
 * GaloisField for Reed-Solomon error correction. A method works only when target holds the type it
 * casts to; otherwise it throws ClassCastException. The no-argument constructor seeds target with
 * an empty ArrayList, which none of these methods accept.
 */
package app.location;

import common.CcpaUtils;
import common.RemoteCall;
import profiles.ProfileFlags;
import parsing.DateParser;
import mapping.SdpBuilder;
import prefs.SharedPrefsEditor;
import runtime.Checks;
import api.ServiceApi;
import serviceclient.Validation;
import locationapi.LocationFeatures;
import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import galois.DecodeException;
import galois.GaloisField;
import galois.GaloisPolynomial;
import app.storage.LogUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.fragment.N_2;
import com.lansano.otpublishers.headless.UI.viewmodel.b_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProxyHandler implements RemoteCall, SearchView.OnQueryTextListener, TaskContinuation {
    /**
     * Mutable and untyped, so the caller must set it to whatever the next method it calls expects.
     */
    public Object target;

    public ProxyHandler(Object target) {
        this.target = target;
    }

    public ProxyHandler() {
        this.target = new ArrayList();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Checks.checkParameterIsNotNull(newText, "newText");
        int length = newText.length();
        N_2 n_2 = (N_2) this.target;
        // Empty and non-empty text take the same path: the text is written to field k of z0() and
        // i() is called. Empty input stores a fresh empty literal rather than newText. Returning
        // false lets the SearchView perform its default action.
        if (length == 0) {
            b_2 z0 = n_2.z0();
            z0.k = "";
            z0.i();
            return false;
        }
        b_2 z02 = n_2.z0();
        z02.k = newText;
        z02.i();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Same write-and-refresh as a text change; returning false leaves the SearchView's default
        // submit action in place.
        Checks.checkParameterIsNotNull(query, "query");
        b_2 z0 = ((N_2) this.target).z0();
        z0.k = query;
        z0.i();
        return false;
    }

    public void updateCaliforniaString() {
        Context context = (Context) this.target;
        try {
            CcpaUtils ccpaUtils = new CcpaUtils(context);
            // Writing is skipped only when both regulation flags are present; with one flag or
            // neither, the string is rebuilt and stored.
            if (ccpaUtils.hasRegulationFlag("CPRA") && ccpaUtils.hasRegulationFlag("CCPA")) {
                return;
            }
            String buildGppString = buildGppString();
            OTLogger.c("OneTrust", 4, "Gpp - California/CPRA String : " + buildGppString);
            if (com.lansano.otpublishers.headless.Internal.a_2.k(buildGppString)) {
                return;
            }
            // Stored in the default shared preferences under IABGPP_8_String, not in the
            // default-user file that buildGppString reads.
            SharedPrefsEditor.putString(PreferenceManager.getDefaultSharedPreferences(context), "IABGPP_8_String", buildGppString);
        } catch (Exception e) {
            OTLogger.c("OneTrust", 6, "compute California/CPRA String failed:" + e);
        }
    }

    // Builds the California section string of the GPP string from the stored server data.
    public String buildGppString() throws JSONException {
        Context context = (Context) this.target;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        boolean isProfileEnabled;
        SharedPreferences profilePreferences;
        // With profiles enabled, data comes from the active profile's preferences, whose id
        // defaults to an empty string; otherwise it comes from the default-user file.
        if (ProfileFlags.isProfileEnabled(context)) {
            String profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.g_2(context, sharedPreferences, profileId);
            isProfileEnabled = true;
        } else {
            profilePreferences = null;
            isProfileEnabled = false;
        }
        new com.lansano.otpublishers.headless.gpp.b_2(context);
        String string = (isProfileEnabled ? profilePreferences : sharedPreferences).getString("OT_GPP_SERVER_DATA", "");
        // Missing or unparsable server data falls back to an empty object. An empty object has no
        // categoryIds, so the method then returns an empty string.
        JSONObject jSONObject = null;
        if (!com.lansano.otpublishers.headless.Internal.a_2.k(string)) {
            try {
                jSONObject = new JSONObject(string);
            } catch (JSONException e) {
                LogUtils.logError("GPPStringHandlergetGppData failed :", e, "OneTrust", 6);
            }
        }
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!jSONObject.has("categoryIds")) {
            return "";
        }
        JSONObject categoryIds = jSONObject.getJSONObject("categoryIds");
        JSONObject general = new JSONObject();
        // general stays an empty object when it is absent or empty. Every optBoolean on it then
        // reads false, so the optional groups below all become 0.
        if (jSONObject.has("general") && !DateParser.isEmptyObject(jSONObject.getJSONObject("general"))) {
            general = jSONObject.getJSONObject("general");
        }
        if (DateParser.isEmptyObject(categoryIds)) {
            return "";
        }
        CcpaUtils ccpaUtils = new CcpaUtils(context);
        // The two notice values depend only on whether the mapped category is present, while the
        // opt-out values come from consentBit on the same ids. optString returns an empty string
        // for a missing key rather than throwing.
        int sharingNotice = ccpaUtils.isCategoryPresent(categoryIds.optString("sharePI")) ? 1 : 0;
        int saleNotice = ccpaUtils.isCategoryPresent(categoryIds.optString("salePI")) ? 1 : 0;
        int saleOptOut = ccpaUtils.consentBit(categoryIds.optString("salePI"));
        int sharingOptOut = ccpaUtils.consentBit(categoryIds.optString("sharePI"));
        int personalData = ccpaUtils.consentBit(categoryIds.optString("personalData"));
        int knownChildSell;
        int knownChildShare;
        // The known-child values are read only when knownChildApplicable is true; otherwise both
        // are 0.
        if (general.optBoolean("knownChildApplicable")) {
            knownChildSell = ccpaUtils.consentBit(categoryIds.optString("knownChildSell"));
            knownChildShare = ccpaUtils.consentBit(categoryIds.optString("knownChildSharePI"));
        } else {
            knownChildShare = 0;
            knownChildSell = 0;
        }
        HashMap childFlags = new HashMap<>();
        childFlags.put("knownChildSell", knownChildSell);
        childFlags.put("knownChildShare", knownChildShare);
        // Values are read back in the fixed order knownChildSell then knownChildShare, so their
        // order in the output never depends on HashMap iteration.
        StringBuilder knownChildBits = new StringBuilder();
        String[] childKeys = {"knownChildSell", "knownChildShare"};
        for (int index = 0; index < 2; index++) {
            Integer value = (Integer) childFlags.get(childKeys[index]);
            if (value != null) {
                knownChildBits.append(com.lansano.otpublishers.headless.gpp.d_2.a(value.intValue(), 2));
            }
        }
        int sexualOrientation;
        int biometric;
        int health;
        int sensitiveSI;
        int genetic;
        int communication;
        int geolocation;
        int sensitivePI;
        int rrepInfo;
        // All nine sensitive-data values stay 0 unless sensitiveDataProcessApplicable is true.
        if (general.optBoolean("sensitiveDataProcessApplicable")) {
            sensitivePI = ccpaUtils.consentBit(categoryIds.optString("sensitivePI"));
            sensitiveSI = ccpaUtils.consentBit(categoryIds.optString("sensitiveSI"));
            geolocation = ccpaUtils.consentBit(categoryIds.optString("geolocation"));
            rrepInfo = ccpaUtils.consentBit(categoryIds.optString("rrepInfo"));
            communication = ccpaUtils.consentBit(categoryIds.optString("communication"));
            genetic = ccpaUtils.consentBit(categoryIds.optString("genetic"));
            biometric = ccpaUtils.consentBit(categoryIds.optString("biometric"));
            health = ccpaUtils.consentBit(categoryIds.optString("health"));
            sexualOrientation = ccpaUtils.consentBit(categoryIds.optString("sexualOrientation"));
        } else {
            sexualOrientation = 0;
            health = 0;
            biometric = 0;
            genetic = 0;
            sensitivePI = 0;
            rrepInfo = 0;
            communication = 0;
            sensitiveSI = 0;
            geolocation = 0;
        }
        HashMap sensitiveFlags = new HashMap<>();
        SdpBuilder.putPair(sensitivePI, sensitiveFlags, "sdp1", sensitiveSI, "sdp2");
        SdpBuilder.putPair(geolocation, sensitiveFlags, "sdp3", rrepInfo, "sdp4");
        SdpBuilder.putPair(communication, sensitiveFlags, "sdp5", genetic, "sdp6");
        SdpBuilder.putPair(biometric, sensitiveFlags, "sdp7", health, "sdp8");
        sensitiveFlags.put("sdp9", sexualOrientation);
        StringBuilder sensitiveBits = CcpaUtils.appendInOrder(sensitiveFlags,
                new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8", "sdp9"});
        // The limit notice is 1 when the built sensitive-data text contains the character 1
        // anywhere, so a single granted category is enough to set it.
        int sensitiveNotice = sensitiveBits.toString().contains("1") ? 1 : 0;
        // mspaCovered mirrors isMSPAEnabled. The two mode values are set only when MSPA is enabled
        // and mspaOptionMode passes the a_2.k check, and then they are complementary. Exactly
        // "Opt-Out" (compared case-sensitively) gives opt-out 1 and service-provider 0; any other
        // accepted value gives the reverse.
        boolean mspaEnabled = general.optBoolean("isMSPAEnabled");
        int mspaCovered = CcpaUtils.toBit(mspaEnabled);
        String optionMode;
        int mspaOptOutMode;
        int mspaServiceProvMode;
        if (mspaEnabled && !com.lansano.otpublishers.headless.Internal.a_2.k(optionMode = general.optString("mspaOptionMode"))) {
            boolean optOut = "Opt-Out".equals(optionMode);
            mspaOptOutMode = CcpaUtils.toBit(optOut);
            mspaServiceProvMode = CcpaUtils.toBit(!optOut);
        } else {
            mspaServiceProvMode = 0;
            mspaOptOutMode = 0;
        }
        // Fields are collected in a map and joined by the fixed key list below, so output order
        // never depends on map iteration. Version is the only field encoded with 6 as its second
        // argument.
        HashMap sections = new HashMap<>();
        sections.put("Version", com.lansano.otpublishers.headless.gpp.d_2.a(1, 6));
        sections.put("saleOptOutNotice", com.lansano.otpublishers.headless.gpp.d_2.a(saleNotice, 2));
        sections.put("sharingOptOutNotice", com.lansano.otpublishers.headless.gpp.d_2.a(sharingNotice, 2));
        sections.put("sensitiveDataLimitNotice", com.lansano.otpublishers.headless.gpp.d_2.a(sensitiveNotice, 2));
        sections.put("saleOptOut", com.lansano.otpublishers.headless.gpp.d_2.a(saleOptOut, 2));
        sections.put("sharingOptOut", com.lansano.otpublishers.headless.gpp.d_2.a(sharingOptOut, 2));
        sections.put("sensitiveDataOptOut", sensitiveBits.toString());
        sections.put("knownChildApplicable", knownChildBits.toString());
        sections.put("personalData", com.lansano.otpublishers.headless.gpp.d_2.a(personalData, 2));
        sections.put("mspaCovered", com.lansano.otpublishers.headless.gpp.d_2.a(mspaCovered, 2));
        sections.put("mspaOptOutMode", com.lansano.otpublishers.headless.gpp.d_2.a(mspaOptOutMode, 2));
        sections.put("mspaServiceProvMode", com.lansano.otpublishers.headless.gpp.d_2.a(mspaServiceProvMode, 2));
        return com.lansano.otpublishers.headless.gpp.a_2.a(ProfileFlags.buildString(sections,
                new String[]{"Version", "saleOptOutNotice", "sharingOptOutNotice", "sensitiveDataLimitNotice",
                "saleOptOut", "sharingOptOut", "sensitiveDataOptOut", "knownChildApplicable", "personalData",
                "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"}));
    }

    @Override
    public void startRequest(ServiceApi.Client client, Object result) {
        // client must be a LocationClient and target a PendingIntent. result is the task
        // completion passed on to whichever callback is created.
        TaskCompletion completion = (TaskCompletion) result;
        LocationClient locationClient = (LocationClient) client;
        PendingIntent pendingIntent = (PendingIntent) this.target;
        // A null target fails here, before any service call is made.
        Validation.checkNotNull(pendingIntent, "PendingIntent can not be null.");
        PendingIntentHolder request = new PendingIntentHolder(null, pendingIntent, "");
        // Newer services report through a status callback, older ones through the geofencer callbacks.
        if (locationClient.hasFeature(LocationFeatures.statusCallbackFeature)) {
            ((LocationManagerService) locationClient.getService()).submitWithStatus(request, new StatusCallback(null, completion));
        } else {
            ((LocationManagerService) locationClient.getService()).submitWithGeofencerCallback(request, new GeofencerCallback(completion));
        }
    }

    @Override
    public Object call(PendingTask task) throws Exception {
        // Runs the wrapped Callable on the calling thread and ignores the task argument; any
        // exception it throws reaches the caller unchanged.
        return ((Callable) this.target).call();
    }

    // Corrects the received codeword in place; twoS is the number of check symbols.
    public void decode(int[] received, int twoS) throws DecodeException {
        // received holds coefficients with the highest degree first. An empty array is rejected
        // outright.
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // Leading zeros are trimmed only for syndrome evaluation. For example [0, 0, 5, 3] becomes
        // [5, 3], and an all-zero input becomes [0]. Corrections later index the untrimmed
        // received array.
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                coefficients = new int[trimmedLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, trimmedLength);
            }
        }
        // target must be the field; its exp and log tables, generator base and size drive every
        // step below.
        GaloisField push = (GaloisField) this.target;
        int[] syndromes = new int[twoS];
        boolean noError = true;
        // Syndrome i is the polynomial evaluated at alpha^(genBase + i). A point of 0 gives the
        // constant term, a point of 1 gives the XOR of all coefficients, and any other point uses
        // Horner's rule with field multiplication.
        for (int i = 0; i < twoS; i++) {
            int point = push.expTable[push.genBase + i];
            int evaluation;
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    GaloisField unused = GaloisField.defaultField;
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = coefficients[0];
                for (int k = 1; k < coefficients.length; k++) {
                    evaluation = push.multiply(point, evaluation) ^ coefficients[k];
                }
            }
            // Syndromes are stored in reverse so that, read highest-degree first, the first
            // syndrome becomes the polynomial's constant term.
            syndromes[(twoS - 1) - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean the word is already a codeword, so received is left untouched.
        if (noError) {
            return;
        }
        // The extended Euclidean algorithm runs on x^twoS and the syndrome polynomial, with the
        // higher-degree one placed in remainderLast.
        GaloisPolynomial remainderLast = new GaloisPolynomial(push, syndromes);
        GaloisPolynomial remainder = push.monomial(twoS, 1);
        if (remainder.degree() >= remainderLast.degree()) {
            GaloisPolynomial swap = remainder;
            remainder = remainderLast;
            remainderLast = swap;
        }
        GaloisPolynomial zeroPoly = push.zeroPoly;
        GaloisPolynomial sigma = push.unitPoly;
        GaloisPolynomial sigmaLast = zeroPoly;
        // The loop stops once the remainder's degree falls below twoS/2; with ten check symbols
        // that is below 5, so at most five errors can be corrected. sigma tracks the Bezout
        // coefficient that pairs with each remainder.
        while (remainder.degree() >= twoS / 2) {
            if (remainder.isZero()) {
                throw new DecodeException("r_{i-1} was zero");
            }
            int leadingInverse = push.inverse(remainder.coefficient(remainder.degree()));
            GaloisPolynomial quotient = zeroPoly;
            // Long division of remainderLast by remainder. Each step cancels the leading term with
            // scale = lead(remainderLast) / lead(remainder), and add serves as subtraction because
            // the field has characteristic 2.
            while (remainderLast.degree() >= remainder.degree() && !remainderLast.isZero()) {
                int degreeDiff = remainderLast.degree() - remainder.degree();
                int scale = push.multiply(remainderLast.coefficient(remainderLast.degree()), leadingInverse);
                quotient = quotient.add(push.monomial(degreeDiff, scale));
                remainderLast = remainderLast.add(remainder.multiplyByMonomial(degreeDiff, scale));
            }
            // The new sigma is quotient times sigma plus the previous sigma, which keeps it in
            // step with the new remainder.
            GaloisPolynomial nextSigma = quotient.multiply(sigma).add(sigmaLast);
            if (remainderLast.degree() >= remainder.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            GaloisPolynomial newRemainder = remainderLast;
            remainderLast = remainder;
            remainder = newRemainder;
            sigmaLast = sigma;
            sigma = nextSigma;
        }
        // sigma and the final remainder are both divided by sigma(0). This gives the error locator
        // a constant term of 1, and the scaled remainder becomes the error evaluator.
        int sigmaTildeAtZero = sigma.coefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new DecodeException("sigmaTilde(0) was zero");
        }
        GaloisPolynomial[] sigmaOmega = new GaloisPolynomial[2];
        int inverse = push.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = sigma.scale(inverse);
        sigmaOmega[1] = remainder.scale(inverse);
        GaloisPolynomial errorLocator = sigmaOmega[0];
        GaloisPolynomial errorEvaluator = sigmaOmega[1];
        int degree = errorLocator.degree();
        int[] errorLocations;
        // A single error's locator is 1 + X·x, so its x coefficient is the error location itself
        // and no search is needed.
        if (degree == 1) {
            errorLocations = new int[]{errorLocator.coefficient(1)};
        } else {
            errorLocations = new int[degree];
            int found = 0;
            // Each nonzero field element is tried as a root, and a root r marks the error location
            // 1/r. Finding fewer roots than the locator's degree means the errors exceed what can
            // be corrected.
            for (int candidate = 1; candidate < push.size && found < degree; candidate++) {
                if (errorLocator.evaluate(candidate) == 0) {
                    errorLocations[found] = push.inverse(candidate);
                    found++;
                }
            }
            if (found != degree) {
                throw new DecodeException("Error locator degree does not match number of roots");
            }
        }
        int errorCount = errorLocations.length;
        int[] magnitudes = new int[errorCount];
        // Forney's formula: the magnitude is omega(1/X_i) divided by the product over j ≠ i of (1
        // + X_j/X_i). Flipping the low bit of the term is the same as adding 1 in characteristic
        // 2.
        for (int i = 0; i < errorCount; i++) {
            int locationInverse = push.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < errorCount; j++) {
                if (i != j) {
                    int term = push.multiply(errorLocations[j], locationInverse);
                    denominator = push.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = magnitudes[i] = push.multiply(errorEvaluator.evaluate(locationInverse), push.inverse(denominator));
            // With a nonzero generator base, each magnitude is also multiplied by 1/X_i.
            if (push.genBase != 0) {
                magnitudes[i] = push.multiply(magnitude, locationInverse);
            }
        }
        // A location of alpha^p maps to index lastIndex - p, counted from the end; for example
        // alpha^2 in a 10-symbol word fixes received[7]. A negative index means the location lies
        // outside the word. XOR applies each correction in place.
        for (int i = 0; i < errorLocations.length; i++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastIndex - push.logTable[location];
            if (position < 0) {
                throw new DecodeException("Bad error location");
            }
            received[position] ^= magnitudes[i];
        }
    }
}
