/*
 * Builds the objects for several dependency bindings from one class. Each instance is created with
 * a bindingId, and invoke casts its two arguments to a BindingScope and BindingParams and then
 * builds the object for that id. Most branches look up their dependencies by class key through
 * scope.get, with Unit or the "MySchedule" qualifier, and unwrap each result with
 * DependencyHelper.resolve before calling a constructor. The run-configuration branch instead
 * reads from AppContextProvider's scope and decodes a file. The class keeps no state beyond
 * bindingId.
 */
package app.binding;

import Ce.F_2;
import Ce.U_2;

import android.content.Context;

import bluetooth.BluetoothServiceImpl;
import versionprovider.BuildConfigProvider;
import contentmanager.ContentManager;
import app.storage.ContentManagerHandle;
import scope.BindingScope;
import registration.BindingParams;
import dependency.DependencyHelper;
import storage.StorageManager;
import notifications.NotificationRepository;
import logging.Logger;
import app.performance.AppContextProvider;
import app.provider.DefaultProvider;
import app.provider.optional.OptionalProvider;
import app.remotestate.RemoteStateDispatcher;
import app.runtime.ServiceRuntime;
import app.schedule.conditions.ScheduleItemCondition;
import schedule.ScheduleStore;
import app.schedule.tracking.ScheduleTracker;
import experience.ExperienceRepository;
import experience.MissingSecretException;
import app.calrerel.CalrerelService;
import app.calrerel.client.CalrerelClient;
import localstorage.LocalStorageProvider;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.services.iplocation.IPLocationService;
import com.allevan.event.scheduleItem.conditions.IsInMyScheduleCondition;
import com.allevan.lorroren.inbox.InboxViewModel;

import hd.H_2;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.serialization.json.JsonElement;

public final class ServiceBindings implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 7 have their own cases, and any other value,
     * for example 8 or -1, falls to the IsInMyScheduleCondition branch.
     */
    public final int bindingId;

    public ServiceBindings(int bindingId) {
        this.bindingId = bindingId;
    }

    /**
     * Throws ClassCastException if the arguments are not a BindingScope and a BindingParams. Each
     * branch then rejects a null scope or params before resolving anything.
     */
    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        BindingScope scope = (BindingScope) scopeObj;
        BindingParams params = (BindingParams) paramsObj;
        switch (bindingId) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(params, "it");
                Object companion = IPLocationService.Companion;
                Object[] args = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass key = H_2.a.b(ContentManager.class);
                // Each lookup passes an empty BindingParams, so the dependency is resolved with no
                // extra parameters; the same pattern repeats for every key below.
                ContentManager contentManager = (ContentManager) DependencyHelper.resolve(scope.get(key, unit, new BindingParams(Arrays.copyOf(args, 0))));
                Object[] args2 = new Object[0];
                KClass key2 = H_2.a.b(ServiceRuntime.class);
                ServiceRuntime runtime = (ServiceRuntime) DependencyHelper.resolve(scope.get(key2, unit, new BindingParams(Arrays.copyOf(args2, 0))));
                Object[] args3 = new Object[0];
                KClass key3 = H_2.a.b(ContentManagerHandle.class);
                ContentManagerHandle contentHandle = (ContentManagerHandle) DependencyHelper.resolve(scope.get(key3, unit, new BindingParams(Arrays.copyOf(args3, 0))));
                Object[] args4 = new Object[0];
                KClass key4 = H_2.a.b(DefaultModule.class);
                DefaultModule defaultModule = (DefaultModule) DependencyHelper.resolve(scope.get(key4, unit, new BindingParams(Arrays.copyOf(args4, 0))));
                // The service gets its own coroutine context, built by F_2.a from U_2.b, the same
                // source the CalrerelService and InboxViewModel branches use.
                He.f_2 coroutineContext = F_2.a(U_2.b);
                return new IPLocationService(contentManager, runtime, contentHandle, defaultModule, coroutineContext);
            }
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(params, "it");
                // Takes no dependencies, so scope and params are only null-checked.
                return new DefaultProvider();
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindCounter");
                Intrinsics.checkNotNullParameter(params, "it");
                // The first value passed by the caller must be a JsonElement. An empty values
                // array throws ArrayIndexOutOfBoundsException, and a value of another type throws
                // ClassCastException.
                JsonElement element = (JsonElement) params.values[0];
                Object[] args = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass key = H_2.a.b(ScheduleTracker.class);
                ScheduleTracker tracker = (ScheduleTracker) DependencyHelper.resolve(scope.get(key, unit, new BindingParams(Arrays.copyOf(args, 0))));
                Object[] args2 = new Object[0];
                KClass key2 = H_2.a.b(ScheduleStore.class);
                // Uses the "MySchedule" qualifier rather than Unit, so it resolves the
                // ScheduleStore bound under that name; the default branch resolves the same one.
                ScheduleStore store = (ScheduleStore) DependencyHelper.resolve(scope.get(key2, "MySchedule", new BindingParams(Arrays.copyOf(args2, 0))));
                Object[] args3 = new Object[0];
                KClass key3 = H_2.a.b(Logger.class);
                Logger logger = (Logger) DependencyHelper.resolve(scope.get(key3, unit, new BindingParams(Arrays.copyOf(args3, 0))));
                // Combines the caller's JSON element with the three resolved dependencies.
                return new ScheduleItemCondition(element, tracker, store, logger);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(params, "it");
                Object[] args = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass key = H_2.a.b(Context.class);
                Context context = (Context) DependencyHelper.resolve(scope.get(key, unit, new BindingParams(Arrays.copyOf(args, 0))));
                Object[] args2 = new Object[0];
                KClass key2 = H_2.a.b(BuildConfigProvider.class);
                BuildConfigProvider buildConfig = (BuildConfigProvider) DependencyHelper.resolve(scope.get(key2, unit, new BindingParams(Arrays.copyOf(args2, 0))));
                kotlinx.coroutines.CoroutineDispatcher executor = U_2.a;
                // Unlike the other branches, this context is built from He.q_2.a rather than
                // U_2.b.
                He.f_2 coroutineContext = F_2.a(He.q_2.a);
                return new BluetoothServiceImpl(context, buildConfig, coroutineContext);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(params, "it");
                RunConfiguration.Companion companion = RunConfiguration.Companion;
                companion.getClass();
                // Resolves through AppContextProvider's scope instead of the scope argument, so
                // the StorageManager used comes from that scope even when invoke is called with
                // another one.
                BindingScope scope2 = AppContextProvider.getScope();
                Object[] args = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass key = H_2.a.b(StorageManager.class);
                // fileFor turns the relative path into the File whose contents are decoded next.
                File file = ((StorageManager) DependencyHelper.resolve(scope2.get(key, unit, new BindingParams(Arrays.copyOf(args, 0))))).fileFor("content/runConfig.json");
                BindingScope scope3 = AppContextProvider.getScope();
                Object[] args2 = new Object[0];
                KClass key2 = H_2.a.b(Se.b_2.class);
                // Decodes with the RunConfiguration serializer through the object resolved for the
                // Se.b_2 key, then casts the result. A decode failure propagates out of invoke,
                // since nothing here catches it.
                return (RunConfiguration) ((Se.b_2) DependencyHelper.resolve(scope3.get(key2, unit, new BindingParams(Arrays.copyOf(args2, 0))))).c(companion.serializer(), ed.h_2.V(file));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(params, "it");
                Object[] args = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass key = H_2.a.b(ExperienceRepository.class);
                // Reads the "calrerelApi" entry from the ExperienceRepository secrets map before
                // any other lookup.
                String secret = ((ExperienceRepository) DependencyHelper.resolve(scope.get(key, unit, new BindingParams(Arrays.copyOf(args, 0))))).secrets.get("calrerelApi");
                // A missing secret throws MissingSecretException, so no CalrerelService is built
                // and the later dependencies are never resolved.
                if (secret == null) {
                    throw new MissingSecretException("calrerelApi secret missing", null);
                }
                Object[] args2 = new Object[0];
                KClass key2 = H_2.a.b(CalrerelClient.class);
                CalrerelClient client = (CalrerelClient) DependencyHelper.resolve(scope.get(key2, unit, new BindingParams(Arrays.copyOf(args2, 0))));
                Object[] args3 = new Object[0];
                KClass key3 = H_2.a.b(LocalStorageProvider.class);
                LocalStorageProvider storage = (LocalStorageProvider) DependencyHelper.resolve(scope.get(key3, unit, new BindingParams(Arrays.copyOf(args3, 0))));
                Object[] args4 = new Object[0];
                KClass key4 = H_2.a.b(RemoteStateDispatcher.class);
                RemoteStateDispatcher dispatcher = (RemoteStateDispatcher) DependencyHelper.resolve(scope.get(key4, unit, new BindingParams(Arrays.copyOf(args4, 0))));
                // This context is created only after the secret check passes.
                He.f_2 coroutineContext = F_2.a(U_2.b);
                Object[] args5 = new Object[0];
                KClass key5 = H_2.a.b(ContentManagerHandle.class);
                ContentManagerHandle contentHandle = (ContentManagerHandle) DependencyHelper.resolve(scope.get(key5, unit, new BindingParams(Arrays.copyOf(args5, 0))));
                return new CalrerelService(client, storage, secret, dispatcher, coroutineContext, contentHandle);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                Object[] args = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass key = H_2.a.b(NotificationRepository.class);
                NotificationRepository repository = (NotificationRepository) DependencyHelper.resolve(scope.get(key, unit, new BindingParams(Arrays.copyOf(args, 0))));
                Object[] args2 = new Object[0];
                KClass key2 = H_2.a.b(ContentManagerHandle.class);
                ContentManagerHandle contentHandle = (ContentManagerHandle) DependencyHelper.resolve(scope.get(key2, unit, new BindingParams(Arrays.copyOf(args2, 0))));
                He.f_2 coroutineContext = F_2.a(U_2.b);
                // Each call builds a fresh InboxViewModel with its own coroutine context.
                return new InboxViewModel(repository, contentHandle, coroutineContext);
            }
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(params, "it");
                return new OptionalProvider(null);
            // Reached by every bindingId not handled above, not by one reserved value.
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(params, "it");
                Object[] args = new Object[0];
                KClass key = H_2.a.b(ScheduleStore.class);
                // Needs the ScheduleStore bound under "MySchedule"; this condition takes no other
                // dependency.
                ScheduleStore store = (ScheduleStore) DependencyHelper.resolve(scope.get(key, "MySchedule", new BindingParams(Arrays.copyOf(args, 0))));
                return new IsInMyScheduleCondition(store);
            }
        }
    }
}
