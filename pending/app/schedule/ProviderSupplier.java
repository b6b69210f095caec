/*
 * Hands out one of five prebuilt objects, picked by the index fixed at construction, each time a()
 * is called. Indexes 0 and 3 build serialization descriptors for schedule and onboarding actions
 * from their fully qualified names. Index 1 builds a grammar matcher and index 2 reads a default
 * accent color. Any other index yields a screen-view analytics event.
 */
package app.schedule;

import Re.e0_2;

import analytics.ScreenViewEvent;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction$User$TappedSearch;
import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.onboarding.pages.OnboardingPageAction;

import filters.Fields;
import filters.Fields$Kind;

import gd.a_2;

import grammar.Combinators;
import grammar.Tokens;

import hd.H_2;
import hd.I_2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import Ne.g_2;

/**
 * Supplies one of several serializers, expressions or values, chosen by the index given at construction.
 */
public final class ProviderSupplier implements a_2 {
    /**
     * Set once in the constructor and read by the switch in a(), so a given instance always
     * returns the same kind of object.
     */
    public final int index;

    public ProviderSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object a() {
        // Each call builds its result anew, except case 2, which reads whatever the default color
        // provider currently holds.
        switch (this.index) {
            case 0:
                ScheduleAction$User$TappedSearch tappedSearch = ScheduleAction$User$TappedSearch.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                // Built from the type's fully qualified name, its singleton instance and an empty
                // annotation array.
                return new e0_2<>("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedSearch", tappedSearch, annotations);
            case 1:
                // Matches the keyword "NOT", then whitespace, then a field of kind E, in that
                // order.
                return Combinators.then(Combinators.then(Tokens.keyword("NOT"), Tokens.whitespace), Fields.Matchers.forKind(Fields$Kind.E));
            case 2:
                return BaseColors.DefaultColorsProvider.defaults().accents.primary;
            case 3:
                I_2 factory = H_2.a;
                od.c_2 className = factory.b(OnboardingPageAction.class);
                // This array and subSerializers list the same six subclasses in the same order.
                // Keep both aligned when adding or removing a subclass.
                od.c_2[] polyBase = {factory.b(OnboardingPageAction.BluetoothPermission.class), factory.b(OnboardingPageAction.Complete.class), factory.b(OnboardingPageAction.Execute.class), factory.b(OnboardingPageAction.LocationPermission.class), factory.b(OnboardingPageAction.NotificationPermission.class), factory.b(OnboardingPageAction.Present.class)};
                KSerializer<?>[] subSerializers = {OnboardingPageAction.BluetoothPermission.$serializer.INSTANCE, OnboardingPageAction.Complete.$serializer.INSTANCE, OnboardingPageAction.Execute.$serializer.INSTANCE, OnboardingPageAction.LocationPermission.$serializer.INSTANCE, OnboardingPageAction.NotificationPermission.$serializer.INSTANCE, OnboardingPageAction.Present.$serializer.INSTANCE};
                Annotation[] pageActionAnnotations = new Annotation[0];
                // Gets the base name, the base class handle, the parallel subclass and serializer
                // arrays, and no annotations.
                return new g_2<>("com.allevan.lorroren.onboarding.pages.OnboardingPageAction", className, polyBase, subSerializers, pageActionAnnotations);
            default:
                // Taken for every index outside 0–3, negative ones included.
                return new ScreenViewEvent("screen_view");
        }
    }
}
