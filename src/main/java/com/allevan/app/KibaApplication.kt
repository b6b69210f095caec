package com.allevan.app

import android.app.Application
import android.content.Context
import app.bindings2.EventDataProcessor
import app.bindings2.RoomEventDataProcessor
import app.events.storage.EventConfigurationHolder
import app.events.storage.EventFileStore
import Ba.StoreScopeOwner
import Ba.StoreScopeProvider
import Oc.StoreConfiguration
import Oc.StoreHandle
import app.flows.StoreFlowFactory
import app.schedule.ScheduleReducer
import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction
import com.allevan.event.scheduleItem.viewmodel.ScheduleListEffects
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel
import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import com.allevan.lorroren.filtering.FilteringHandler
import dependency.DependencyHelper
import registration.BindingParams
import backstack.BackStack
import backstack.BackStackSettings
import cache.SessionCache
import com.allevan.event.automation.AutomationManager
import com.allevan.event.scheduleItem.conditions.IsInMyScheduleCondition
import com.allevan.event.activity.conditions.IsInMyActivitiesCondition
import com.allevan.event.performers.conditions.IsInMyPerformersCondition
import database.DatabaseHelper
import fragments.Navigator
import conditions2.ConditionPredicate
import initialization.Initializer
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.json.Json
import logging.AndroidLogger
import logging.Logger
import modules.FeatureModule
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkMonitor
import profile.ProfileObserver
import registry.ComponentRegistrar
import schedule.ScheduleStore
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
        registrar.install(EventPartModule(this))
        registrar.install(app.services.registration.CoreServicesModule())
        registrar.install(app.lorroren.LorroRenModule())
        registrar.install(com.allevan.event.performers.PerformersModule())
        registrar.install(CoreHostModule())
        registrar.install(IntegrationHostModule())
        registrar.install(app.bindings.IntegrationModule())
        registrar.install(com.allevan.ticketing.providers.calrerel.CalrerelModule())
        registrar.install(LocationHostModule())
        registrar.install(app.maps.MapsModule())
        registrar.install(MapsHostModule())
        registrar.install(WidgetsHostModule())
        registrar.bind(Initializer::class, SINGLETON, Unit) { s, _ -> Initializer(s as BindingScope, registrar.modules) }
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

    /** What EventModule binds for the event database, its files, the automations, my schedule, my activities, the reminders, schedule and schedule detail features, until EventModule comes in. */
    private class EventPartModule(private val application: Application) : FeatureModule {
        override fun registerServices(registrar: ComponentRegistrar) {
            // EventModule binds it (as its EventStateHolder) through FeatureProviders(4)
            registrar.bind(DatabaseHelper::class, SINGLETON, Unit, app.di2.FeatureProviders(4))
            registrar.bind(EventDataProcessor::class, PROVIDER, Unit) { _, _ -> RoomEventDataProcessor(application, di.get()) }
            registrar.bind(EventConfigurationHolder::class, SINGLETON, Unit) { _, _ -> EventConfigurationHolder() }
            registrar.bind(EventFileStore::class, PROVIDER, "recipeOverride") { _, _ -> EventFileStore(application, di.get<EventDataProcessor>(), di.get()) }
            registrar.bind(AutomationManager::class, SINGLETON, Unit, app.badges.FeatureBindingFactory(5))
            // ScheduleItemModule's: one store for the whole run, as no table builds a kept one yet
            registrar.bind(ScheduleStore::class, SINGLETON, "MySchedule") { _, _ -> ScheduleStore<Long>() }
            registrar.bind(ConditionPredicate::class, PROVIDER, IsInMyScheduleCondition.conditionKey) { _, _ -> IsInMyScheduleCondition(di.get("MySchedule")) }
            registrar.bind(ScheduleStore::class, SINGLETON, "MyActivities", app.badges.BadgeStorageDefinitions(1))
            // the activities' data that the kept store and the activity view models take: no module of the first commit binds it
            registrar.bind(activitystate.ViewModelState::class, PROVIDER, Unit) { _, _ -> di.get<activities.ContentActivitiesRepository>() }
            registrar.bind(ConditionPredicate::class, PROVIDER, IsInMyActivitiesCondition.key, app.badges.BadgeFeatureDefinitions(1))
            app.graphics.cache.ViewBindings.bindFeature(registrar, com.allevan.event.activity.ActivityDetailFeature.KEY) { _, _ -> com.allevan.event.activity.ActivityDetailFeature() }
            app.graphics.cache.ViewBindings.bindFeature(registrar, com.allevan.event.activity.ActivitiesListFeature.KEY) { _, _ -> com.allevan.event.activity.ActivitiesListFeature() }
            registrar.bind(com.allevan.lorroren.list.initializer.ListProvider::class, PROVIDER, "ListProvider.Activities") { _, _ -> activities.ActivitiesListProvider() }
            // the activities as the content ships them, the items of "ListProvider.Activities" (EventModule's ActivityRepository is built by a table still pending)
            registrar.bind(activities.ContentActivitiesRepository::class, PROVIDER, Unit) { _, _ -> activities.ContentActivitiesRepository(di.get()) }
            registrar.bind(repository.ItemRepository::class, PROVIDER, "ListProvider.Activities") { _, _ -> di.get<activities.ContentActivitiesRepository>() }
            registrar.bind(ConditionPredicate::class, PROVIDER, IsInMyPerformersCondition.key, app.badges.CoreBindingFactory(4))
            app.graphics.cache.ViewBindings.bindFeature(registrar, com.allevan.event.reminders.RemindersFeature.FEATURE_KEY) { _, _ -> com.allevan.event.reminders.RemindersFeature() }
            // ScheduleItemModule's, which waits for its binding tables
            app.graphics.cache.ViewBindings.bindFeature(registrar, com.allevan.event.scheduleItem.ScheduleFeature.FEATURE_KEY) { _, _ -> com.allevan.event.scheduleItem.ScheduleFeature() }
            app.graphics.cache.ViewBindings.bindFeature(registrar, com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleDetailFragment.FEATURE_KEY) { _, _ -> com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleDetailFragment() }
            // ScheduleItemModule binds it through app.remotestate.ServiceFactory(7), still pending: params are the filtering mode and
            // filters, the layout data and the first state; the store's loading part, then its tracking.
            registrar.bind(androidx.lifecycle.ViewModel::class, PROVIDER, ScheduleListViewModel::class.java) { s, params ->
                val p = params as BindingParams
                val filtering = DependencyHelper.unwrap((s as BindingScope).resolve(FilteringHandler::class, Unit, BindingParams(p.values[0], p.values[1]))) as FilteringHandler
                val data = p.values[2] as ScheduleLayoutData
                val mySchedule = di.get<ScheduleStore<Long>>("MySchedule")
                val reducers = listOf(ScheduleListEffects(mySchedule, di.get(), di.get(), di.get<Navigator>()), ScheduleReducer(di.get(), filtering, di.get(), data))
                val scope = He.f_2(Dispatchers.Default + SupervisorJob())
                val main = object : Pc.DispatcherProvider { override val dispatcher = Dispatchers.Main }
                @Suppress("UNCHECKED_CAST")
                val store = StoreFlowFactory.createStoreFlow(p.values[3], StoreConfiguration<ScheduleState>(reducers), StoreScopeProvider(StoreScopeOwner(scope)), main) as StoreHandle<ScheduleState, ScheduleAction>
                ScheduleListViewModel(mySchedule, di.get(), filtering, di.get(), data, store, scope)
            }
        }
    }

    companion object {
        @JvmField
        var startCount = 0
    }
}
