/*
 * Runs one of four deferred actions chosen by kind, with first and second holding that action's
 * two inputs. Kind 0 shows a layout fragment in a bottom sheet container, kind 1 builds a map from
 * JSON keys to descriptor element indexes, kind 2 delegates to ContentLoader.load, and any other
 * kind passes an interest and its selected flag to a click callback. LayoutNavigation creates the
 * kind 0 form.
 */
package layoutdata;

import androidx.fragment.app.Fragment;

import Te.t_2;

import Uc.w_2;

import android.content.Context;

import bottomsheet.BottomSheetDialogFragmentContainer;

import content.ContentLoader;

import interests.InterestState;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class DispatchAction implements functions.Function0{
    /**
     * Only 0, 1 and 2 have their own branches; every other value falls to the default
     * interest-click branch.
     */
    public final int kind;
    /**
     * Typed per kind: the bottom sheet container, the serial descriptor, the Android context or
     * the click callback.
     */
    public final Object first;
    /**
     * Typed per kind: the layout fragment, the Json instance, the ContentLoader or the
     * InterestState.
     */
    public final Object second;

    public DispatchAction(int kind, Object first, Object second){
        this.kind=kind;
        this.first=first;
        this.second=second;
    }
    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0:{
                BottomSheetDialogFragmentContainer container = (BottomSheetDialogFragmentContainer)first;
                Intrinsics.checkNotNullParameter(container, "$bottomSheetDialogFragmentContainer");
                Fragment layout = (Fragment)second;
                Intrinsics.checkNotNullParameter(layout, "$layout");
                container.showLayout(layout, null);
                return Unit.INSTANCE;
            }
            case 1:{
                // Maps every JSON key of the descriptor, alternative names included, to its element index.
                final SerialDescriptor descriptor = (SerialDescriptor)first;
                Intrinsics.checkNotNullParameter(descriptor, "$descriptor");
                Json json = (Json)second;
                Intrinsics.checkNotNullParameter(json, "$this_deserializationNamesMap");
                Map indexesByName = new LinkedHashMap();
                // Keys are lowercased only when enums decode case-insensitively and the descriptor
                // is an enum's.
                final boolean useLowercaseEnums = json.getConfiguration().getDecodeEnumsCaseInsensitive() && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
                // Obtained from t_2.d for this Json and descriptor; when it is null, element names
                // are only added for case-insensitive enums.
                final JsonNamingStrategy strategy = t_2.d(json, descriptor);
                final int elementsCount = descriptor.getElementsCount();
                for (int index = 0; index < elementsCount; ++index) {
                    final Iterable<Annotation> elementAnnotations = descriptor.getElementAnnotations(index);
                    // Only JsonNames annotations are kept, in the element's annotation order; the
                    // list goes to w_2.x0, and a null result means no alternative names for this
                    // element.
                    final List<JsonNames> list = new ArrayList<>();
                    for (final Object annotation : elementAnnotations) {
                        if (annotation instanceof JsonNames) {
                            list.add((JsonNames)annotation);
                        }
                    }
                    final JsonNames namesAnnotation = (JsonNames)w_2.x0(list);
                    if (namesAnnotation != null) {
                        final String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                // Alternative names get the same lowercasing as element names, so
                                // both kinds of key agree when enums decode case-insensitively.
                                if (useLowercaseEnums) {
                                    // Locale.ROOT keeps keys the same on every device locale; a
                                    // default-locale lowercase could, for example, turn "I" into a
                                    // dotless i under a Turkish locale.
                                    name = name.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
                                }
                                // Each alternative name is registered before the element's own
                                // name for the same index.
                                t_2.a(indexesByName, descriptor, name, index);
                            }
                        }
                    }
                    String elementName;
                    // The element's own name is added lowercased for case-insensitive enums, or as transformed
                    // by the naming strategy; otherwise elementName stays null.
                    if (useLowercaseEnums) {
                        elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                    } else if (strategy != null) {
                        // The strategy gets the descriptor, index and original element name, and
                        // its result becomes the key.
                        elementName = strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index));
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        t_2.a(indexesByName, descriptor, elementName, index);
                    }
                }
                // With no keys collected, for example no JsonNames and no strategy without case-insensitive enums, the
                // shared EmptyMap is returned.
                return indexesByName.isEmpty() ? MapsKt.emptyMap() : indexesByName;
            }
            case 2:{
                final Context context = (Context)first;
                final ContentLoader loader = (ContentLoader)second;
                // The context and loader go straight to ContentLoader.load, whose result becomes
                // this call's result instead of Unit.
                return ContentLoader.load(context, loader);
            }
            default:{
                Function2 onInterestClick = (Function2)first;
                Intrinsics.checkNotNullParameter(onInterestClick, "$onInterestClick");
                InterestState state = (InterestState)second;
                Intrinsics.checkNotNullParameter(state, "$state");
                // The callback gets the interest and its selected flag as read from the state at
                // invocation time.
                onInterestClick.invoke(state.interest, state.selected);
                return Unit.INSTANCE;
            }
        }
    }
}
