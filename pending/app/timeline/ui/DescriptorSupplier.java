/*
 * Produces a value on demand by picking one of five computations with the kind given at
 * construction, and casts owner to the type that computation needs. Kind 0 ignores owner and reads
 * the timeline item title style from the theme. Kinds 1 to 3 work on the owner object, and every
 * higher kind looks up AppConfigService in the owner's locator. Kind 2 differs from the others
 * because it acts on a fragment and returns Unit.INSTANCE instead of a value.
 */
package app.timeline.ui;

import Re.D_2;
import Re.h0_2;
import Re.i0_2;

import appconfig.AppConfigService;

import com.google.android.gms.internal.measurement.f0_2;
import com.allevan.lorroren.textstyle.subsystem.TextStyle;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import app.main.BaseActivity;

import services.ServiceRegistry;

import storage.TicketingSettings;

import textstyles.TextStyleTheme;

import ticketlogin.TicketLoginFragment;

public final class DescriptorSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public DescriptorSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return compute(
                kind,
                owner
        );
    }

    private static Object compute(
            final int kind,
            final Object owner
    ) {
        switch (kind) {
            case 0:
                return TextStyleTheme.theme.timeline.item.get("title", TextStyle.Preset.headlineM).textStyle;
            case 1:
                final i0_2 pluginDescriptor = (i0_2) owner;
                D_2 generatedSerializer = pluginDescriptor.b;
                KSerializer[] serializers;
                ArrayList arrayList;
                // The list stays null when field b is null or when its typeParametersSerializers()
                // returns null. Otherwise it holds one descriptor per serializer in array order,
                // so three serializers give a list of three descriptors.
                if (generatedSerializer != null && (serializers = generatedSerializer.typeParametersSerializers()) != null) {
                    arrayList = new ArrayList(serializers.length);
                    for (KSerializer serializer : serializers) {
                        arrayList.add(serializer.getDescriptor());
                    }
                } else {
                    arrayList = null;
                }
                return h0_2.b(arrayList);
            case 2:
                TicketLoginFragment loginFragment = (TicketLoginFragment) owner;
                // Reads the current ticketing settings through getValue() and turns their
                // providersJson into a string map through the f0_2 chain before the login step is
                // chosen.
                Map<String, String> providers = f0_2.j(((TicketingSettings) loginFragment.ticketingSettings.getValue()).providersJson).h().b.a();
                // A missing calrerel entry and a null value both lead to ENTER_EMAIL. Only a
                // non-null value shows EMAIL_SENT.
                if (providers.get("calrerel") == null) {
                    loginFragment.showStep(TicketLoginFragment.Step.ENTER_EMAIL);
                } else {
                    loginFragment.showStep(TicketLoginFragment.Step.EMAIL_SENT);
                }
                return Unit.INSTANCE;
            case 3:
                final BaseActivity baseActivity = (BaseActivity) owner;
                return BaseActivity.createLazyValue(baseActivity);
            default:
                final ServiceRegistry serviceRegistry = (ServiceRegistry) owner;
                return serviceRegistry.locator.get(AppConfigService.class);
        }
    }
}
