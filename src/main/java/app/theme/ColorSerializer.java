/*
 * Serializes a light/dark color pair as a JSON object with a required "light" hex string and an
 * optional "dark" one. serialize writes each int color as #RRGGBBAA through toHexColor, and
 * deserialize reads the object back, turning each string into a color with parseColorOrNull. Both
 * directions go through JsonObject's serializer, so a JSON encoder and decoder are needed.
 */
package app.theme;

import android.graphics.Color;

import common.CommonUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import runtime.Checks;

import serialdescriptors.DescriptorKinds;
import serialdescriptors.Descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ColorSerializer implements KSerializer<com.allevan.lorroren.color.Color> {
    public static final ColorSerializer INSTANCE = new ColorSerializer();
    public static final SerialDescriptor descriptor = Descriptors.primitive("Color", DescriptorKinds.Text.INSTANCE);

    /**
     * Two uppercase hex digits with zero padding, e.g. 10 becomes "0A" and 255 becomes "FF";
     * channel values lie in 0..255, so the result is two characters.
     */
    public static String hexByte(int value) {
        return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
    }

    // Formats the color as #RRGGBBAA.
    public static String toHexColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        // Alpha comes last, so opaque red 0xFFFF0000 yields "#FF0000FF".
        return "#" + hexByte(red) + hexByte(green) + hexByte(blue) + hexByte(alpha);
    }

    @Override
    public final com.allevan.lorroren.color.Color deserialize(Decoder decoder) {
        Checks.parameterNotNull(decoder, "decoder");
        JsonObject jsonObject = decoder.decodeSerializableValue(JsonObject.Companion.serializer());
        JsonElement jsonElement = (JsonElement) jsonObject.get("light");
        Integer dark = null;
        String lightText;
        Integer light;
        // A missing "light" key, a JSON null (no content) or text that does not parse all leave
        // light null; a non-primitive value makes getJsonPrimitive throw.
        if (jsonElement != null && (lightText = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jsonElement))) != null) {
            light = CommonUtils.parseColorOrNull(lightText);
        } else {
            light = null;
        }
        // Light must be present; the value is checked non-null before it is unboxed.
        Checks.notNull(light);
        int lightValue = light;
        JsonElement jsonElement2 = (JsonElement) jsonObject.get("dark");
        // Dark stays null when the key is absent, is a JSON null, or its text does not parse.
        if (jsonElement2 != null) {
            String darkText = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jsonElement2));
            if (darkText != null) {
                dark = CommonUtils.parseColorOrNull(darkText);
            }
        }
        return new com.allevan.lorroren.color.Color(lightValue, dark);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, com.allevan.lorroren.color.Color obj) {
        com.allevan.lorroren.color.Color value = (com.allevan.lorroren.color.Color) obj;
        Checks.parameterNotNull(encoder, "encoder");
        Checks.parameterNotNull(value, "value");
        // LinkedHashMap keeps insertion order, so "light" is written before "dark".
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonPrimitive lightPrimitive = JsonElementKt.JsonPrimitive(toHexColor(value.getLight()));
        Checks.parameterNotNull(lightPrimitive, "element");
        linkedHashMap.put("light", lightPrimitive);
        Number dark = value.getDark();
        // A color without a dark variant gets no "dark" key at all rather than a null entry.
        if (dark != null) {
            JsonPrimitive darkPrimitive = JsonElementKt.JsonPrimitive(toHexColor(dark.intValue()));
            Checks.parameterNotNull(darkPrimitive, "element");
            linkedHashMap.put("dark", darkPrimitive);
        }
        encoder.encodeSerializableValue(JsonObject.Companion.serializer(), new JsonObject(linkedHashMap));
    }
}
