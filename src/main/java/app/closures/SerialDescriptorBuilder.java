/*
 * A single-argument function picked by classId. It can act as a no-op for list items, a semantics
 * block registering onClick, a grouping key that cuts a schedule item's start time to the hour, or
 * a descriptor builder for a registration configuration. Cases 0 to 2 return inside the switch,
 * and all other selectors run the descriptor code after it.
 */
package app.closures;

import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsProperties;
import app.listitems.ItemList;
import Pe.ClassSerialDescriptorBuilder;
import app.serializers.UrlSerializer;
import qualifiers.DefaultQualifier;
import collections.NoItems;
import com.allevan.event.data.TimedScheduleItem;
import com.allevan.thuzi.registration.model.RegistrationConfiguration;
import app.reflect.KProperty;

import app.functions.Function1;
import app.intrinsics.Checks;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.time.temporal.ChronoUnit;

public final class SerialDescriptorBuilder
implements Function1 {
    public final int classId;

    public SerialDescriptorBuilder(int n) {
        this.classId = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            case 0: {
                // Only rejects null. The cast fails for anything that is not ListItemData.
                Checks.checkNotNullParameter((ItemList.ListItemData)object, "it");
                return DefaultQualifier.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                Checks.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                KProperty<Object>[] kPropertyArray = SemanticsProperties.$$delegatedProperties;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsActions.onClick;
                DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
                // Stores the unit instance under the onClick key and returns that same instance.
                semanticsPropertyReceiver.set(semanticsPropertyKey, defaultQualifier);
                return defaultQualifier;
            }
            case 2: {
                TimedScheduleItem timedScheduleItem = (TimedScheduleItem)object;
                Checks.checkNotNullParameter(timedScheduleItem, "timedScheduleItem");
                // Truncating drops minutes and smaller units, so starts at 10:05 and 10:55 both
                // map to 10:00 and share a key.
                return timedScheduleItem.timing.startTime.truncatedTo(ChronoUnit.HOURS);
            }
            default: 
        }
        // Declares ten elements, and the declaration order fixes each element's index in the
        // descriptor.
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder)object;
        Checks.checkNotNullParameter(classSerialDescriptorBuilder, "$this$buildClassSerialDescriptor");
        // No element carries annotations.
        NoItems emptyList = NoItems.INSTANCE;
        SerialDescriptor serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        // The final argument marks optional elements. apiUrl, userStateUpdateUrl, brandId,
        // eventId, project and analytics are required, while the four activation and
        // device-linking URLs may be omitted.
        classSerialDescriptorBuilder.element("apiUrl", serialDescriptor, emptyList, false);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("activationUrl", serialDescriptor, emptyList, true);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("activationSessionUrl", serialDescriptor, emptyList, true);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("deviceLinkingUrl", serialDescriptor, emptyList, true);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("deviceLinkingSessionUrl", serialDescriptor, emptyList, true);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("userStateUpdateUrl", serialDescriptor, emptyList, false);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("brandId", serialDescriptor, emptyList, false);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("eventId", serialDescriptor, emptyList, false);
        serialDescriptor = UrlSerializer.INSTANCE.getDescriptor();
        classSerialDescriptorBuilder.element("project", serialDescriptor, emptyList, false);
        // analytics is the only element described by a nested class serializer rather than the URL
        // serializer.
        serialDescriptor = RegistrationConfiguration.Analytics.Companion.serializer().getDescriptor();
        classSerialDescriptorBuilder.element("analytics", serialDescriptor, emptyList, false);
        return DefaultQualifier.INSTANCE;
    }
}
