/*
 * A no-argument supplier whose single int picks one value. The options are the result of a static
 * call on the default context, a polymorphic serializer for the sealed ScheduleAction hierarchy, a
 * shared serializer holder, a default palette value, the constant Android, or the name reported by
 * PlatformInfo. Each call to selector 1 builds a new serializer and its arrays. Any selector
 * outside 0 to 5 throws IllegalStateException saying ImageClient isn't available in this
 * Composition.
 */
package app.closures;

import app.runtime.ContextHolder;

import app.serializers.ObjectSerializer;

import app.json.SerializerHolder;

import app.serialization.SealedClassSerializer;

import com.google.android.gms.internal.measurement.U1_2;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.BaseColors;

import app.functions.Function0;
import app.intrinsics.Reflection;
import app.intrinsics.ReflectionFactory;
import app.platform.PlatformInfo;
import app.reflect.TypeKey;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

@SuppressWarnings("all")
public final class ScheduleActionFactory
implements Function0 {
    /**
     * Selector for invoke. Values 0 to 5 return a value, and anything else throws.
     */
    public final int classId;

    public ScheduleActionFactory(int n) {
        this.classId = n;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                return U1_2.n(null, ContextHolder.defaultContext);
            }
            case 1: {
                // Serializer for the sealed ScheduleAction hierarchy
                ReflectionFactory reflection = Reflection.factory;
                // Key of the sealed base type, passed to the serializer along with the subclass
                // keys.
                TypeKey typeKey = reflection.typeKeyOf(ScheduleAction.class);
                // Subclass keys, 14 of them, in the same order as the 14 serializers below. The
                // key and serializer at the same position belong together, so a new subtype must
                // be inserted at the same index in both arrays.
                TypeKey[] typeKeyArray = new TypeKey[]{
                        reflection.typeKeyOf(ScheduleAction.LoadContent.class),
                        reflection.typeKeyOf(ScheduleAction.LoadDatePicker.class),
                        reflection.typeKeyOf(ScheduleAction.LoadItems.class),
                        reflection.typeKeyOf(ScheduleAction.LoadedItemsFromDatabase.class),
                        reflection.typeKeyOf(ScheduleAction.MyScheduleIdsUpdated.class),
                        reflection.typeKeyOf(ScheduleAction.User.ScheduleSelected.class),
                        reflection.typeKeyOf(ScheduleAction.User.TappedAddToMySchedule.class),
                        reflection.typeKeyOf(ScheduleAction.User.TappedDay.class),
                        reflection.typeKeyOf(ScheduleAction.User.TappedNext.class),
                        reflection.typeKeyOf(ScheduleAction.User.TappedRemoveFromMySchedule.class),
                        reflection.typeKeyOf(ScheduleAction.User.TappedScheduleItem.class),
                        reflection.typeKeyOf(ScheduleAction.User.TappedScheduleReminders.class),
                        reflection.typeKeyOf(ScheduleAction.User.TappedSearch.class),
                        reflection.typeKeyOf(ScheduleAction.User.ViewSelected.class)
                };
                // Subtypes that are singleton objects get an ObjectSerializer built from their
                // fully qualified name and their INSTANCE. The others use their generated
                // $serializer.
                KSerializer[] kSerializerArray = new KSerializer[]{
                        ScheduleAction.LoadContent.$serializer.INSTANCE,
                        new ObjectSerializer("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.LoadDatePicker", ScheduleAction.LoadDatePicker.INSTANCE, new Annotation[0]),
                        new ObjectSerializer("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.LoadItems", ScheduleAction.LoadItems.INSTANCE, new Annotation[0]),
                        ScheduleAction.LoadedItemsFromDatabase.$serializer.INSTANCE,
                        ScheduleAction.MyScheduleIdsUpdated.$serializer.INSTANCE,
                        ScheduleAction.User.ScheduleSelected.$serializer.INSTANCE,
                        ScheduleAction.User.TappedAddToMySchedule.$serializer.INSTANCE,
                        ScheduleAction.User.TappedDay.$serializer.INSTANCE,
                        ScheduleAction.User.TappedNext.$serializer.INSTANCE,
                        ScheduleAction.User.TappedRemoveFromMySchedule.$serializer.INSTANCE,
                        ScheduleAction.User.TappedScheduleItem.$serializer.INSTANCE,
                        new ObjectSerializer("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedScheduleReminders", ScheduleAction.User.TappedScheduleReminders.INSTANCE, new Annotation[0]),
                        new ObjectSerializer("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedSearch", ScheduleAction.User.TappedSearch.INSTANCE, new Annotation[0]),
                        ScheduleAction.User.ViewSelected.$serializer.INSTANCE
                };
                Annotation[] annotationArray = new Annotation[0];
                // The first argument is the serial name of the base type, and no class annotations
                // are attached.
                return new SealedClassSerializer(
                    "com.allevan.event.scheduleItem.viewmodel.ScheduleAction",
                    typeKey,
                    typeKeyArray,
                    kSerializerArray,
                    annotationArray
                );
            }
            case 2: {
                return SerializerHolder.instance;
            }
            case 3: {
                return BaseColors.DefaultColorsProvider.defaults().palette.value;
            }
            case 4: {
                // Returns a constant rather than asking PlatformInfo, unlike selector 5.
                return "Android";
            }
            case 5: {
                return PlatformInfo.platformName();
            }
        }
        // Reached by every selector other than 0 to 5.
        String string = "ImageClient isn't available in this Composition".toString();
        throw new IllegalStateException(string);
    }
}
