// Stand-in name for kotlinx.serialization's enum serializer factories, as the renamed code calls them: hands on to the real ones.
package serializers;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class EnumSerializers {
    public static <T extends Enum<T>> KSerializer<T> simpleEnum(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    /** names and annotations: one row per constant, null where a constant has none. */
    public static <T extends Enum<T>> KSerializer<T> annotatedEnum(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}
