/*
 * Holds the factory bodies of eight dependency bindings in one class. Each instance is created
 * with a fixed bindKey, and every call to o(scope, params) switches on that key to build one
 * object. Keys 0 to 6 select distinct factories, and any other value falls through to the default
 * branch. Each branch casts scope and params, passes both to m_2.e, then pulls its dependencies by
 * type and qualifier, unwraps them with DependencyHelper and hands them to a constructor.
 */
package app.eventpass;

import Ce.F_2;
import Ce.K0_2;
import Ce.U_2;
import Ce.f0_2;

import E1.k_2;


import activities.ActivitiesConfig;

import android.content.Context;

import androidx.lifecycle.C_2;

import app.navigation.storage.DataStoreHolder;
import app.navigation.storage.DataStoreLocalStorageContainer;
import app.notification.registration.NotificationRegistrarApi;
import app.performance.AppContextProvider;
import app.storage.ConcreteContentManager;
import app.storage.ContentManagerHandle;
import app.storage.UnavailableContentManager;

import di.BindingProvider;
import scope.BindingScope;

import di.Definition;

import registration.BindingParams;

import versionprovider.BuildConfigProvider;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.content.ota.ConcreteOTAManager;
import com.allevan.core.recipe.CoreConfiguration;
import com.allevan.lorroren.navigation.route.Router;
import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginMagicLinkCommand;

import contentmanager.ContentManager;

import coreconfig.CoreConfigurationHolder;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import lf.u_2;

import kotlinx.serialization.json.Json;

import logging.Logger;

import magiclink.MagicLinkDispatcher;

import network.connectivity.ConnectivityProvider;

import ota.OtaClient;

import providers.ActivitiesProvider;

import qualifiers.DefaultQualifier;

import services.AppServices;
import services.ServiceLookup;
import services.ServiceModule;

import standalone.StandaloneService;

import activitystate.ViewModelState;

/**
 * Binding factories; [bindKey] selects which instance is built.
 */

public final class ServiceBindings implements p_2 {
    /**
     * Set at construction and never changed, so one instance always builds the same kind of
     * object; for example, an instance created with 3 always takes the OTA manager branch.
     */
    public final int bindKey;

    public ServiceBindings(int bindKey) {
        this.bindKey = bindKey;
    }


    /**
     * The casts at the top of each branch throw ClassCastException if the container passes other
     * types. params goes only to m_2.e; every dependency below is resolved with a fresh empty
     * BindingParams instead.
     */
    @Override
    public final Object o(Object scope, Object params) {
        switch (this.bindKey) {
            case 0:
                BindingScope bindViewModel = (BindingScope) scope;
                BindingParams bindingParams = (BindingParams) params;

                m_2.e(bindViewModel, "$this$bindViewModel");
                m_2.e(bindingParams, "it");

                Object[] args = new Object[0];
                // ContentManagerHandle comes from the global container returned by
                // AppContextProvider.di(), not from the scope passed in.
                return new EventPassViewModel((ContentManagerHandle) DependencyHelper.unwrap(AppContextProvider.di().resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length)))));

            case 1:
                BindingScope bindSingleton = (BindingScope) scope;
                BindingParams bindingParams1 = (BindingParams) params;

                m_2.e(bindSingleton, "$this$bindSingleton");
                m_2.e(bindingParams1, "it");

                Object[] args1 = new Object[0];
                // The Context is read from the resolved wrapper's value field rather than through
                // DependencyHelper.unwrap, and a null value is handled by the check below.
                Context context = (Context) bindSingleton.resolve(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args1, args1.length))).value;
                Object contentManager;

                // With a Context, the concrete manager gets a DataStoreLocalStorageContainer built
                // from the context and DataStoreHolder.properties[0], the run configuration's
                // content, and the Json registered under the "localStorage" qualifier rather than
                // the default one. ContentManager and NotificationRegistrarApi are passed as
                // BindingProvider objects that hold type, scope and qualifier, not as resolved
                // instances.
                if (context != null){
                    contentManager = new ConcreteContentManager(
                        new DataStoreLocalStorageContainer((k_2) DataStoreHolder.dataStoreDelegate.a(context, DataStoreHolder.properties[0])),
                        context,
                            ((RunConfiguration) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(RunConfiguration.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))))).content,
                        new BindingProvider<>(H_2.a.b(ContentManager.class), bindSingleton, DefaultQualifier.INSTANCE),
                        new BindingProvider<>(H_2.a.b(NotificationRegistrarApi.class), bindSingleton, DefaultQualifier.INSTANCE),
                        (BuildConfigProvider) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(BuildConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))),
                        (Json) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(Json.class), "localStorage", new BindingParams(Arrays.copyOf(new Object[0], 0))))
                    );
                } else{
                    // Without a Context, none of the other dependencies are resolved.
                    contentManager = new UnavailableContentManager();
                }

                return contentManager;

            case 2:
                BindingScope bindProvider = (BindingScope) scope;
                BindingParams bindingParams2 = (BindingParams) params;

                m_2.e(bindProvider, "$this$bindProvider");
                m_2.e(bindingParams2, "it");

                Object[] args2 = new Object[0];
                return new ActivitiesProvider(new ActivitiesConfig((ViewModelState) DependencyHelper.unwrap(bindProvider.resolve(H_2.a.b(ViewModelState.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args2, args2.length)))), null));

            case 3:
                BindingScope bindProvider2 = (BindingScope) scope;
                BindingParams bindingParams3 = (BindingParams) params;

                m_2.e(bindProvider2, "$this$bindProvider");
                m_2.e(bindingParams3, "it");

                // OtaClient, ContentManager, RunConfiguration and the core configuration are all
                // resolved before the checks below, so they are built even when this branch ends
                // by throwing.
                OtaClient otaClient = (OtaClient) DependencyHelper
                        .unwrap(
                            bindProvider2.resolve(
                                H_2.a.b(OtaClient.class),
                                DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))
                            )
                        );
                ContentManager otaContentManager = (ContentManager) DependencyHelper.unwrap(bindProvider2.resolve(H_2.a.b(ContentManager.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                RunConfiguration runConfiguration = (RunConfiguration) DependencyHelper.unwrap(bindProvider2.resolve(H_2.a.b(RunConfiguration.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                // The configuration is read once, from the holder's value at the moment this
                // factory runs.
                CoreConfiguration coreConfiguration = (CoreConfiguration) ((CoreConfigurationHolder) DependencyHelper.unwrap(bindProvider2.resolve(H_2.a.b(CoreConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))))).configuration.getValue();

                // The manager is built only when the configuration, its ota section and that
                // section's url are all non-null. The Logger is resolved only on that path.
                if (coreConfiguration != null) {
                    CoreConfiguration.OTA ota = coreConfiguration.ota;
                    if (ota != null) {
                        String url = ota.url;
                        if (url != null) {
                            return new ConcreteOTAManager(
                                otaClient,
                                otaContentManager,
                                runConfiguration.content,
                                url,
                                (Logger) DependencyHelper.unwrap(bindProvider2.resolve(H_2.a.b(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
                        }
                    }
                }
                // A null anywhere along that chain ends here, so this binding yields an exception
                // rather than a null instance.
                throw new IllegalStateException("A content should be applied before instantiating ConcreteOTAManager");

            case 4:
                BindingScope bindProvider3 = (BindingScope) scope;
                BindingParams bindingParams4 = (BindingParams) params;

                m_2.e(bindProvider3, "$this$bindProvider");
                m_2.e(bindingParams4, "it");

                // This branch needs nothing from the scope, and each call returns a new
                // StandaloneService.
                return new StandaloneService();

            case 5:
                BindingScope bindSingleton2 = (BindingScope) scope;
                BindingParams bindingParams5 = (BindingParams) params;

                m_2.e(bindSingleton2, "$this$bindSingleton");
                m_2.e(bindingParams5, "it");

                Object[] args3 = new Object[0];
                ArrayList<ServiceModule> modules = new ArrayList<>();
                // Collects every definition registered for ServiceModule and resolves each one
                // with its own type and key, so modules under different qualifiers all land in the
                // list in the order findAll yields them. When none are registered, AppServices
                // gets an empty list.
                Iterator it = bindSingleton2.findAll(new ServiceLookup.MultiBindingQuery(H_2.a.b(ServiceModule.class))).iterator();

                while(it.hasNext()) {
                    Definition bindingEntry = (Definition)it.next();
                    Object module = DependencyHelper.unwrap(bindSingleton2.resolve(bindingEntry.type, bindingEntry.key, new BindingParams(Arrays.copyOf(args3, 0))));
                    modules.add((ServiceModule)module);
                }

                ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.unwrap(bindSingleton2.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                // The logger comes from the global AppContextProvider container rather than from
                // bindSingleton2.
                Logger logger = AppContextProvider.di().logger();
                Object[] args7 = new Object[0];
                // Each run of this branch creates a new scheduled pool along with the AppServices
                // instance.
                return new AppServices(
                    modules,
                    contentManagerHandle,
                    logger,
                    (ConnectivityProvider) DependencyHelper.unwrap(bindSingleton2.resolve(H_2.a.b(ConnectivityProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args7, args7.length)))),
                    C_2.D,
                    F_2.a(U_2.b),
                    // Dispatcher backed by a single-threaded scheduled executor
                    new f0_2(Executors.newScheduledThreadPool(1, new K0_2(new AtomicInteger()))));
            case 6:
                BindingScope bindCommand = (BindingScope) scope;
                BindingParams bindingParams6 = (BindingParams) params;

                m_2.e(bindCommand, "$this$bindCommand");
                m_2.e(bindingParams6, "it");

                // The Router, MagicLinkDispatcher and ContentManagerHandle all come from
                // bindCommand. The last argument is the same F_2.a(U_2.b) expression that is
                // passed to AppServices.
                return new CalrerelLoginMagicLinkCommand(
                    (Router) DependencyHelper.unwrap(
                        bindCommand.resolve(H_2.a.b(Router.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                    ),
                    (MagicLinkDispatcher) DependencyHelper.unwrap(bindCommand.resolve(H_2.a.b(MagicLinkDispatcher.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))),
                    (ContentManagerHandle) DependencyHelper.unwrap(bindCommand.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), F_2.a(U_2.b));

            // Every bindKey outside 0 to 6, negatives included, lands here, so an unexpected key
            // does not fail and instead yields a new u_2.
            default:
                BindingScope bindSingleton3 = (BindingScope) scope;
                BindingParams bindingParams7 = (BindingParams) params;

                m_2.e(bindSingleton3, "$this$bindSingleton");
                m_2.e(bindingParams7, "it");

                Object[] args5 = new Object[0];
                // Resolved, but not passed to the created instance
                BuildConfigProvider buildConfigProvider = (BuildConfigProvider) DependencyHelper.unwrap(bindSingleton3.resolve(H_2.a.b(BuildConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args5, args5.length))));
                return new u_2();
        }
    }
}
