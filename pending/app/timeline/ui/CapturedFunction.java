/*
 * Packs five unrelated one-argument callbacks into one Function1 class: the kind chosen at
 * construction picks the branch in invoke, and captured holds the value that branch closed over.
 * The branches compare two timeline events by id, log an error or run a completion callback, copy
 * annotations into a serial descriptor builder, store a JSON element into a result holder, or
 * record an onboarding event before navigating. Each branch casts captured to its own type, so
 * kind and captured must be paired as that branch expects or a ClassCastException follows.
 */
package app.timeline.ui;

import app.layout.internal.LayoutUtils;

import descriptors.ClassSerialDescriptorBuilder;

import serializers.SerializableDescriptor;

import qualifiers.DefaultQualifier;

import onboarding.AdOnboardingFragment;

import android.view.View;

import app.performance.AppContextProvider;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;

import com.allevan.lorroren.navigation.route.RouteNavigator;

import com.allevan.lorroren.onboarding.ads.AdOnboardingLayoutData;

import functions.Function0;
import functions.Function1;

import runtime.Checks;
import runtime.ObjectRef;

import kotlinx.serialization.json.JsonElement;

import java.util.List;

import analytics.AnalyticsTracker;

public final class CapturedFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public CapturedFunction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.captured;
        switch (this.kind) {
            // Kind 0 is an identity check: it returns true only when the argument, the old item,
            // has the same id as the captured new item, so ids 7 and 7 give true whatever the
            // other fields hold.
            case 0:
                TimelineAdapter.TimelineEvent timelineEvent = (TimelineAdapter.TimelineEvent) obj2;
                Checks.checkParameterNotNull(timelineEvent, "$newItem");
                TimelineAdapter.TimelineEvent timelineEvent2 = (TimelineAdapter.TimelineEvent) obj;
                Checks.checkParameterNotNull(timelineEvent2, "oldItem");
                TimelineAdapter.ItemComparison.INSTANCE.getClass();
                return Boolean.valueOf(timelineEvent2.id == timelineEvent.id);
            case 1:
                Throwable th = (Throwable) obj;
                // A non-null throwable is only logged; the captured Function0 runs only when there
                // is no throwable, and it may itself be null, in which case nothing runs.
                if (th != null) {
                    LayoutUtils.logGeofenceThrowable(AppContextProvider.current().getLogger(), th);
                } else {
                    Function0 function0 = (Function0) obj2;
                    if (function0 != null) {
                        function0.get();
                    }
                }
                return DefaultQualifier.INSTANCE;

            case 2:
                SerializableDescriptor serializableDescriptor = (SerializableDescriptor) obj2;
                Checks.checkParameterNotNull(serializableDescriptor, "");
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                Checks.checkParameterNotNull(classSerialDescriptorBuilder, "$this$buildSerialDescriptor");
                List list = serializableDescriptor.annotations;
                Checks.checkParameterNotNull(list, "<set-?>");
                classSerialDescriptorBuilder.annotations = list;
                return DefaultQualifier.INSTANCE;
            case 3:
                JsonElement element = (JsonElement) obj;
                ObjectRef objectRef = (ObjectRef) obj2;
                Checks.checkParameterNotNull(objectRef, "$result");
                Checks.checkParameterNotNull(element, "");
                objectRef.element = element;
                return DefaultQualifier.INSTANCE;
            // Any kind other than 0 to 3 lands here; the event is tracked every time, but
            // navigation and finishOnboarding happen only when the layout data carries a non-null
            // route.
            default:
                View view = (View) obj;
                AdOnboardingFragment.Companion companion = AdOnboardingFragment.Companion;
                AdOnboardingFragment fragment = (AdOnboardingFragment) obj2;
                Checks.checkParameterNotNull(fragment, "");
                Checks.checkParameterNotNull(view, "");
                ((AnalyticsTracker) fragment.analyticsTracker.getValue()).track(fragment.new OnboardingShownEvent());
                String str = ((AdOnboardingLayoutData) fragment.getLayoutData()).route;
                if (str != null) {
                    ((RouteNavigator) fragment.navigatorLazy.getValue()).navigate(null, str);
                    fragment.finishOnboarding();
                }
                return DefaultQualifier.INSTANCE;
        }
    }
}
