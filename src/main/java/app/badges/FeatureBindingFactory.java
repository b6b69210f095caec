/*
 * Second index-switched factory for the binding registry. It covers the badges feature
 * initialiser, a geofence manager, core configuration, assets and automation managers, onboarding
 * and content-history objects, a command resolver, a location counter and an onboarding
 * repository. The constructor's index picks the case: 0 to 9 have their own, and any other value
 * reaches default. Most cases resolve dependencies from the calling BindingScope with empty
 * parameters. The geofence case instead takes its Context from AppContextProvider's scope, and the
 * location counter is the only case that reads the incoming BindingParams.
 */
package app.badges;

import Ce.F_2;
import Ce.U_2;

import activities.ActivityAutomation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.assets.ConcreteAssetsManager;
import app.assets.AssetsStorage;

import com.allevan.app.location.GeofenceBroadcastReceiver;
import com.allevan.core.content.manager.ConcreteContentHistory;
import com.allevan.event.automation.ConcreteAutomationManager;
import com.allevan.lorroren.commands.DefaultCommandResolver;
import com.allevan.thuzi.badges.initializer.BadgesFeatureInitializer;

import coreconfig.CoreConfigurationHolder;

import counters.LocationCounter;

import app.assets2.AssetsDefaults;

import scope.BindingScope;

import app.geofence.GeofenceManager;

import handles.ServiceHandle;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import hd.Intrinsics;
import hd.Reflection;

import kotlinx.serialization.json.JsonElement;

import local.OnboardingStorage;

import logging.Logger;

import onboarding.OnboardingFeatureProvider;

import storage.StorageManager;

import app.performance.AppContextProvider;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import repository.OnboardingRepository;

import dependency.DependencyHelper;

import schedule.ScheduleStore;

import scheduling.ScheduleProvider;

import app.runtime.ServiceRuntime;

import source.OnboardingDataSource;

public final class FeatureBindingFactory implements Function2 {
    /**
     * Fixed at construction, so each instance always builds the same kind of object; BadgesModule
     * creates one with index 0 for BadgesFeatureInitializer.
     */
    public final int index;

    public FeatureBindingFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Intrinsics.e((BindingScope) obj, "$this$bindFeature");
                Intrinsics.e((BindingParams) obj2, "it");
                // Bound by BadgesModule through ViewBindings under
                // BadgesFeatureInitializer.FEATURE_KEY; needs nothing from the scope.
                return new BadgesFeatureInitializer();
            case 1:
                BindingScope bindingScope = (BindingScope) obj;
                BindingParams bindingParams = (BindingParams) obj2;
                Intrinsics.e(bindingScope, "$this$bindSingleton");
                Intrinsics.e(bindingParams, "it");
                // The Context comes from AppContextProvider's own scope, not from bindingScope, so
                // the geofence manager is built from that context whichever scope asks for it.
                Context context = (Context) DependencyHelper.unwrap(AppContextProvider.getScope().resolve(Reflection.factory.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                // Static read kept for its class initialisation; the value is not used.
                int ignored = U3.g_2.a;
                B3.a_2 api = Q3.c_2.i;
                B3.a_2.c_2.c_3 options = B3.a_2.c_2.a;
                B3.e_2.a_2 settings = B3.e_2.a_2.b;
                // The client and the second object given to GeofenceManager below are built from
                // the same context and the same three static values read just above.
                Q3.g_2 geofencingClient = new Q3.g_2(context, api, options, settings);
                GeofenceBroadcastReceiver.Companion.getClass();
                // Naming GeofenceBroadcastReceiver as the component makes this an explicit intent,
                // so the broadcast goes only to that receiver class.
                Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
                intent.setAction("com.allevan.app.ACTION_GEOFENCE_EVENT");
                // A PendingIntent is identified by its request code plus the intent's action and
                // component. A later getBroadcast with code 0 and this same intent refers to the
                // same PendingIntent.
                // FLAG_UPDATE_CURRENT | FLAG_MUTABLE: a geofence transition's extras are filled in
                // when the intent is sent, which an immutable one would drop.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 167772160);
                Intrinsics.d(broadcast, "getBroadcast(...)");
                return new GeofenceManager(geofencingClient, broadcast, new Q3.c_2(context, api, options, settings));
            case 2:
                BindingScope bindingScope2 = (BindingScope) obj;
                BindingParams bindingParams2 = (BindingParams) obj2;
                Intrinsics.e(bindingScope2, "$this$bindSingleton");
                Intrinsics.e(bindingParams2, "it");
                // A fresh CoreConfigurationHolder with no dependencies; CoreBindingFactory case 6
                // resolves one of these when building the content manager.
                return new CoreConfigurationHolder();
            case 3:
                BindingScope bindingScope3 = (BindingScope) obj;
                BindingParams bindingParams3 = (BindingParams) obj2;
                Intrinsics.e(bindingScope3, "$this$bindProvider");
                Intrinsics.e(bindingParams3, "it");
                // ServiceRuntime is resolved, asked for get(null), and the result is cast to
                // ServiceHandle, so a result of another type fails here with ClassCastException.
                // The last argument is the same F_2.a(U_2.b) expression that case 5 passes to
                // ConcreteAutomationManager.
                return new ConcreteAssetsManager((ServiceHandle) ((ServiceRuntime) DependencyHelper.unwrap(bindingScope3.resolve(Reflection.factory.b(ServiceRuntime.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))))).get(null), (AssetsStorage) DependencyHelper.unwrap(bindingScope3.resolve(Reflection.factory.b(AssetsStorage.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (AssetsDefaults) DependencyHelper.unwrap(bindingScope3.resolve(Reflection.factory.b(AssetsDefaults.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (Logger) DependencyHelper.unwrap(bindingScope3.resolve(Reflection.factory.b(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), F_2.a(U_2.b));
            case 4:
                BindingScope bindingScope4 = (BindingScope) obj;
                BindingParams bindingParams4 = (BindingParams) obj2;
                Intrinsics.e(bindingScope4, "$this$bindAutomation");
                Intrinsics.e(bindingParams4, "it");
                // Both stores have the same type and differ only by qualifier. The first argument
                // must stay the "MyActivities" store and the second the "MySchedule" one, because
                // swapping them still compiles.
                return new ActivityAutomation((ScheduleStore) DependencyHelper.unwrap(bindingScope4.resolve(Reflection.factory.b(ScheduleStore.class), "MyActivities", new BindingParams(Arrays.copyOf(new Object[0], 0)))), (ScheduleStore) DependencyHelper.unwrap(bindingScope4.resolve(Reflection.factory.b(ScheduleStore.class), "MySchedule", new BindingParams(Arrays.copyOf(new Object[0], 0)))), (ScheduleProvider) DependencyHelper.unwrap(bindingScope4.resolve(Reflection.factory.b(ScheduleProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (Logger) DependencyHelper.unwrap(bindingScope4.resolve(Reflection.factory.b(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            case 5:
                BindingScope bindingScope5 = (BindingScope) obj;
                BindingParams bindingParams5 = (BindingParams) obj2;
                Intrinsics.e(bindingScope5, "$this$bindSingleton");
                Intrinsics.e(bindingParams5, "it");
                // The manager receives the calling scope itself alongside a resolved Logger,
                // rather than only pre-resolved dependencies.
                return new ConcreteAutomationManager(bindingScope5, (Logger) DependencyHelper.unwrap(bindingScope5.resolve(Reflection.factory.b(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), F_2.a(U_2.b));
            case 6:
                BindingScope bindingScope6 = (BindingScope) obj;
                BindingParams bindingParams6 = (BindingParams) obj2;
                Intrinsics.e(bindingScope6, "$this$bindProvider");
                Intrinsics.e(bindingParams6, "it");
                return new OnboardingFeatureProvider();
            case 7:
                BindingScope bindingScope7 = (BindingScope) obj;
                BindingParams bindingParams7 = (BindingParams) obj2;
                Intrinsics.e(bindingScope7, "$this$bindProvider");
                Intrinsics.e(bindingParams7, "it");
                // Built on the StorageManager resolved from the calling scope under the default
                // qualifier.
                return new ConcreteContentHistory((StorageManager) DependencyHelper.unwrap(bindingScope7.resolve(Reflection.factory.b(StorageManager.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            case 8:
                BindingScope bindingScope8 = (BindingScope) obj;
                BindingParams bindingParams8 = (BindingParams) obj2;
                Intrinsics.e(bindingScope8, "$this$bindProvider");
                Intrinsics.e(bindingParams8, "it");
                return new DefaultCommandResolver();
            case 9:
                BindingScope bindingScope9 = (BindingScope) obj;
                BindingParams bindingParams9 = (BindingParams) obj2;
                Intrinsics.e(bindingScope9, "$this$bindCounter");
                Intrinsics.e(bindingParams9, "it");
                // values[0] must exist and be a JsonElement or null. Otherwise indexing throws
                // ArrayIndexOutOfBoundsException or the cast throws ClassCastException. The store
                // is the "MyLocations" one that CoreBindingFactory case 7 also resolves.
                return new LocationCounter((JsonElement) bindingParams9.values[0], (ScheduleStore) DependencyHelper.unwrap(bindingScope9.resolve(Reflection.factory.b(ScheduleStore.class), "MyLocations", new BindingParams(Arrays.copyOf(new Object[0], 0)))), (Logger) DependencyHelper.unwrap(bindingScope9.resolve(Reflection.factory.b(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            // Reached for any index other than 0 to 9, for example 10.
            default:
                BindingScope bindingScope10 = (BindingScope) obj;
                BindingParams bindingParams10 = (BindingParams) obj2;
                Intrinsics.e(bindingScope10, "$this$bindProvider");
                Intrinsics.e(bindingParams10, "it");
                OnboardingRepository.Companion companion = OnboardingRepository.Companion;
                OnboardingStorage onboardingStorage = (OnboardingStorage) DependencyHelper.unwrap(bindingScope10.resolve(Reflection.factory.b(OnboardingStorage.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                Intrinsics.e(companion, "<this>");
                // The data source gets the resolved OnboardingStorage and null as its second
                // argument, and the repository wraps that data source.
                return new OnboardingRepository(new OnboardingDataSource(onboardingStorage, null));
        }
    }
}
