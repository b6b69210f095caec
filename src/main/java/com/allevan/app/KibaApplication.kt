package com.allevan.app

import android.app.Application
import android.content.Context
import Ba.StoreScopeOwner
import Ba.StoreScopeProvider
import backstack.BackStack
import backstack.BackStackSettings
import cache.SessionCache
import fragments.Navigator
import initialization.Initializer
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import logging.AndroidLogger
import logging.Logger
import modules.FeatureModule
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkMonitor
import profile.ProfileObserver
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON
import session.Session
import theme.ThemeController
import tracking.ActivityTracker
import versionprovider.BuildConfigProvider

/** Starts the app's container: installs the modules, then leaves their initialization to [Initializer]. */
class KibaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        keystore.HostKeyStore.install()
        startCount++
        val scope = BindingScope()
        di.rootScope = scope
        val registrar = ComponentRegistrar(scope)
        registrar.install(HostModule(this))
        registrar.install(EventPartModule())
        registrar.install(app.services.registration.CoreServicesModule())
        registrar.install(app.lorroren.LorroRenModule())
        registrar.install(CoreHostModule())
        registrar.install(app.bindings2.EventModule())
        registrar.install(IntegrationHostModule())
        registrar.install(app.bindings.IntegrationModule())
        registrar.install(com.allevan.ticketing.providers.calrerel.CalrerelModule())
        registrar.install(LocationHostModule())
        registrar.install(app.maps.MapsModule())
        registrar.install(MapsHostModule())
        registrar.install(WidgetsHostModule())
        registrar.bind(Initializer::class, SINGLETON, Unit) { s, _ -> Initializer(s as BindingScope, registrar.modules) }
    }

    /**
     * Only an emulated process ends (Robolectric ends one after each test): the work on the container's
     * single-thread scope, such as a root layout being built, ends with it instead of reaching the next one's main thread.
     */
    override fun onTerminate() {
        di.get<CoroutineScope>("singleThreadScope").cancel()
        super.onTerminate()
    }

    /** What the host activity needs from the container. */
    private class HostModule(private val application: Application) : FeatureModule {
        override fun registerServices(registrar: ComponentRegistrar) {
            registrar.bind(Context::class, SINGLETON, Unit) { _, _ -> application }
            registrar.bind(Logger::class, SINGLETON, Unit) { _, _ -> AndroidLogger }
            registrar.bind(Json::class, SINGLETON, Unit) { _, _ -> Json { ignoreUnknownKeys = true; isLenient = true } }
            registrar.bind(json.JsonCodec::class, SINGLETON, Unit) { _, _ -> json.JsonCodec(di.get()) }
            registrar.bind(json.JsonElementDecoder::class, SINGLETON, Unit) { _, _ -> di.get<json.JsonCodec>() }
            registrar.bind(Se.b_2::class, SINGLETON, Unit) { _, _ -> Se.b_2(di.get()) }
            registrar.bind(SessionCache::class, SINGLETON, Unit) { _, _ -> SessionCache() }
            registrar.bind(BackStack::class, SINGLETON, Unit) { _, _ -> BackStack() }
            registrar.bind(BackStackSettings::class, SINGLETON, Unit) { _, _ -> BackStackSettings() }
            registrar.bind(ActivityTracker::class, SINGLETON, Unit) { _, _ -> ActivityTracker() }
            registrar.bind(ThemeController::class, SINGLETON, Unit) { _, _ -> ThemeController() }
            registrar.bind(ProfileObserver::class, PROVIDER, Unit) { _, _ -> ProfileObserver() }
            registrar.bind(Navigator::class, SINGLETON, Unit) { _, _ -> Navigator(di.get(), di.get()) }
            registrar.bind(navigation.Navigator::class, SINGLETON, Unit) { _, _ -> di.get<Navigator>() }
            registrar.bind(Session::class, SINGLETON, Unit) { _, _ -> Session(di.get(), di.get(), di.get()) }
            // What CoreServicesModule's service runtime (app.remotestate.ServiceFactory(1)) and LorroRenModule's
            // notifications API (app.binding.BindingFactory(2): Retrofit, app.eventpass.EventPassBindings' default,
            // over OkHttp, app.eventpass.ServiceBindings' default) take, and no first-commit module binds.
            registrar.bind(dispatching.CoroutineDispatchers::class, SINGLETON, Unit) { _, _ -> dispatching.CoroutineDispatchers() }
            registrar.bind(scoping.ScopeFactory::class, SINGLETON, Unit) { _, _ -> scoping.ScopeFactory() }
            registrar.bind(zf.C_2::class, SINGLETON, Unit, app.eventpass.EventPassBindings(-1))
            registrar.bind(lf.u_2::class, SINGLETON, Unit, app.eventpass.ServiceBindings(-1))
            registrar.bind(ConnectivityProvider::class, SINGLETON, Unit) { _, _ -> NetworkMonitor(application) }
            registrar.bind(BuildConfigProvider::class, SINGLETON, Unit) { _, _ -> BuildConfigProvider() }
        }
    }

    /** What the event part resolves and no module of the first commit binds, with EventModule installed. */
    private class EventPartModule : FeatureModule {
        override fun registerServices(registrar: ComponentRegistrar) {
            // the activities' data that the kept store and the activity view models take: no module of the first commit binds it
            registrar.bind(activitystate.ViewModelState::class, PROVIDER, Unit) { _, _ -> di.get<activities.ContentActivitiesRepository>() }
            // the activities as the content ships them, the items of "ListProvider.Activities" and the service client that
            // EventModule's ActivityRepository (CoreBindingFactory(3)) is over; and the event's schedule that its event
            // automation takes (FeatureBindingFactory(4), ServiceFactory(2)), the event database: no module of the first commit binds them
            registrar.bind(activities.ContentActivitiesRepository::class, PROVIDER, Unit) { _, _ -> activities.ContentActivitiesRepository(di.get()) }
            registrar.bind(repository.ItemRepository::class, PROVIDER, "ListProvider.Activities") { _, _ -> di.get<activities.ContentActivitiesRepository>() }
            registrar.bind(client.ServiceClient::class, PROVIDER, Unit) { _, _ -> di.get<activities.ContentActivitiesRepository>() }
            registrar.bind(scheduling.ScheduleProvider::class, PROVIDER, Unit) { _, _ -> di.get<database.DatabaseHelper>() }
            // what ScheduleItemModule's tables resolve: the "MySchedule" store's provider registry (ModuleBindings(4)), the
            // schedule list's sections and its store's scope and dispatcher (ServiceFactory(7)), and the permission source of
            // EventModule's LocationDataSource (ServiceProviders(2)); nothing reads a member of the registry, sections or source
            registrar.bind(providers.ProviderRegistry::class, SINGLETON, Unit) { _, _ -> object : providers.ProviderRegistry {} }
            registrar.bind(sections.SectionProvider::class, SINGLETON, Unit) { _, _ -> object : sections.SectionProvider {} }
            registrar.bind(permission.PermissionSource::class, SINGLETON, Unit) { _, _ -> object : permission.PermissionSource {} }
            registrar.bind(sectionconfig.SectionConfigProvider::class, PROVIDER, Unit) { _, _ ->
                sectionconfig.SectionConfigProvider(StoreScopeProvider(StoreScopeOwner(He.f_2(Dispatchers.Default + SupervisorJob()))), object : Pc.DispatcherProvider { override val dispatcher = Dispatchers.Main })
            }
        }
    }

    companion object {
        @JvmField
        var startCount = 0
    }
}
