package mapping;

import java.util.Map;

/** The consent SDK's sensitive-data helper under the name the California section's code calls it: hands on to the stand-in (sdp.SdpBuilder). */
public final class SdpBuilder {
    private SdpBuilder() {
    }

    public static void putPair(int first, Map<String, Object> values, String firstField, int second, String secondField) {
        sdp.SdpBuilder.putValues(first, values, firstField, second, secondField);
    }
}
