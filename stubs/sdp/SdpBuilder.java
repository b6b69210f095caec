package sdp;

import com.lansano.otpublishers.headless.gpp.GppEncoder;

import java.util.Map;

/** Stand-in for the consent SDK's sensitive-data helper: puts two 2-bit GPP values under their field names. */
public final class SdpBuilder {
    private SdpBuilder() {
    }

    public static void putValues(int first, Map<String, Object> values, String firstField, int second, String secondField) {
        values.put(firstField, GppEncoder.encode(first, 2));
        values.put(secondField, GppEncoder.encode(second, 2));
    }
}
