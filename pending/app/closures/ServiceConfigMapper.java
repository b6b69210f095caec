/*
 * A single-argument function that does one of several small, unrelated tasks, picked by classId.
 * It can map a collection through a transform, configure a Json builder, describe the fields of a
 * services configuration, or derive a long key for a lazy list item. Selector 0 has an empty case
 * at the end of the switch and falls out to the item-key code after it. Selectors other than 0, 1
 * or 2 take the default mapping branch.
 */
package app.closures;

import app.lazylayout.ItemScope;
import app.lazylayout.LongKey;
import app.descriptors.ClassSerialDescriptorBuilder;
import app.serializers.BooleanSerializer;
import app.json.JsonBuilder;
import qualifiers.DefaultQualifier;
import app.core.Pair;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.content.ItemMapping;
import app.storage.LogUtils;
import app.transforms.Transform;

import com.allevan.core.services.manager.ServicesConfiguration;

import app.functions.Function1;
import app.intrinsics.Checks;

import java.util.Collection;
import java.util.List;

public final class ServiceConfigMapper
implements Function1 {
    public final int classId;

    public ServiceConfigMapper(int n) {
        this.classId = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            default: {
                Pair pair = (Pair)object;
                Checks.checkNotNullParameter(pair, "it");
                // The pair's first element is the source collection and its second is the
                // Transform. Every element is mapped through a Mapper built on that transform.
                List list = CollectionUtils.mapAll((Collection)pair.first, new ItemMapping.Builder.Mapper((Transform)pair.second));
                return list;
            }
            case 1: {
                JsonBuilder jsonBuilder = (JsonBuilder)object;
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Mutates the caller's builder in place before it creates its Json instance, and
                // returns only the unit instance.
                jsonBuilder.lenient = true;
                jsonBuilder.ignoreUnknownKeys = true;
                return DefaultQualifier.INSTANCE;
            }
            case 2: {
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder)object;
                Checks.checkNotNullParameter(classSerialDescriptorBuilder, "$this$buildClassSerialDescriptor");
                EmptyList emptyList = EmptyList.INSTANCE;
                // The trailing true marks both elements as optional, and neither has annotations.
                // start uses the nested Start serializer, and startAtLaunch uses a boolean
                // serializer.
                classSerialDescriptorBuilder.element("start", ServicesConfiguration.Start.Companion.serializer().getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder.element("startAtLaunch", BooleanSerializer.INSTANCE.getDescriptor(), emptyList, true);
                return DefaultQualifier.INSTANCE;
            }
            case 0: 
        }
        ItemScope itemScope = (ItemScope)object;
        Checks.checkNotNullParameter(itemScope, "$this$item");
        // The item's key is turned into a long, so two items compare as keys by that number alone.
        long l = LogUtils.parseLong(itemScope.getKey());
        return new LongKey(l);
    }
}
