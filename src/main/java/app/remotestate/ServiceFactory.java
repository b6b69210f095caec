/*
 * Builds the objects behind several dependency bindings; the id given to the constructor picks
 * what invoke produces. invoke receives the BindingScope as its receiver and, for bindings that
 * take call parameters, a BindingParams as its arguments. Each branch resolves its dependencies
 * from that scope by Kotlin class and qualifier, casts them, and passes them to a constructor. Any
 * throwable raised in a branch leaves invoke unchanged through rethrow.
 */
package app.remotestate;

import Ce.U_2;

import Uc.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import hd.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.allevan.event.scheduleItem.ScheduleLayoutData;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListEffects;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;
import com.allevan.event.scheduleItem.viewmodel.ScheduleState;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.navigation.route.Router;
import com.allevan.lorroren.onboarding.OnboardingContext;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import dispatching.CoroutineDispatchers;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;
import binding.Provider;

import scoping.ScopeFactory;

import coreapi.CoreApi;
import localstorage.LocalStorageProvider;

import coreconfig.CoreConfigurationHolder;

import contentmanager.ContentManager;
import project.CurrentProjectTagProvider;

import app.storage.ContentManagerHandle;

import app.runtime.ServiceRuntime;
import serviceruntime.ServiceRuntimeImpl;

import schedule.ScheduleStore;


import logging.Logger;

import activities.ActivityAutomation;
import scheduling.ScheduleProvider;

import activitydata.ActivityRepository;

import onboarding.OnboardingViewModel;

import navigation.feature.initializer.FeatureLayoutProvider;

import conditions2.ConditionSetEvaluator;

import experience.ExperienceRepository;
import experience.MissingSecretException;

import showclixui.CalrerelOnboardingPages;

import reducer.Reducer;

import app.schedule.ScheduleReducer;

import app.flows.StoreFlowFactory;

import Oc.StoreConfiguration;
import Oc.StoreHandle;

import app.widget.WidgetProvider;

import app.permissions3.LocationDataSource;

import app.events.storage.EventConfigurationHolder;

import config.ConfigProvider;

import app.timezone.TimeZoneProvider;

import analytics.AnalyticsTracker;

import sections.SectionProvider;

import sectionconfig.SectionConfigProvider;

/**
 * Binding factories, selected by id.
 */
public final class ServiceFactory implements Function2 {

  /**
   * Chooses which binding invoke builds: 0 builds the remote state dispatcher, 1 the service
   * runtime, 2 and 3 the two schedule automations, 4 onboarding, 5 the project tag provider, 6 the
   * Calrerel client. Any other value, including negative ones, builds the schedule list view
   * model.
   */
  public final int factoryId;

  public ServiceFactory(final int factoryId) {
    this.factoryId = factoryId;
  }

  /**
   * Every branch casts receiver to BindingScope; only case 4 and the default branch read
   * arguments. Lookups use Unit.INSTANCE as qualifier unless a string name such as MySchedule is
   * given. Every lookup passes empty parameters except the FilteringHandler lookup in the default
   * branch.
   */
  @Override
  public final Object invoke(final Object receiver, final Object arguments) {
    // Checked exceptions of the factories are rethrown unchanged.
    try {
      switch (this.factoryId) {
        case 0: {
          BindingScope scope = (BindingScope) receiver;
          Unit qualifier = Unit.INSTANCE;
          ReflectionFactory reflection = Reflection.a;
          // CoreApi is not resolved directly: the ServiceRuntime binding is resolved, and the
          // result of its create(null) is cast to CoreApi.
          CoreApi coreApi = (CoreApi) ((ServiceRuntime) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ServiceRuntime.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))))).create(null);
          LocalStorageProvider settings = (LocalStorageProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(LocalStorageProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          CoreConfigurationHolder configHolder = (CoreConfigurationHolder) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(CoreConfigurationHolder.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          CurrentProjectTagProvider projectTags = (CurrentProjectTagProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(CurrentProjectTagProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // The handle is passed as a Provider, not an instance; CMSRemoteStateDispatcher calls
          // Provider.get on it in its constructor and for each new project dispatcher.
          Provider<ContentManagerHandle> remoteStateProvider = new Provider<>(reflection.getOrCreateKotlinClass(ContentManagerHandle.class), scope, qualifier);
          // Looked up by the name singleThreadScope; the dispatcher uses it only to launch its
          // startup coroutine.
          CoroutineScope singleThreadScope = (CoroutineScope) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(CoroutineScope.class), "singleThreadScope", new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // A fresh scope is built on every call to this branch and becomes the dispatcher's scope
          // for dispatch and pause work; RemoteStateModule binds this branch as a singleton.
          CoroutineScope dispatcherScope = CoroutineScopeKt.CoroutineScope(U_2.b);
          return new CMSRemoteStateDispatcher(coreApi, settings, configHolder, projectTags, remoteStateProvider, singleThreadScope, dispatcherScope);
        }
        case 1: {
          BindingScope scope = (BindingScope) receiver;
          Unit qualifier = Unit.INSTANCE;
          ReflectionFactory reflection = Reflection.a;
          CoroutineDispatchers dispatchers = (CoroutineDispatchers) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          ScopeFactory scopeFactory = (ScopeFactory) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ScopeFactory.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          return new ServiceRuntimeImpl<>(dispatchers, scopeFactory);
        }
        case 2: {
          BindingScope scope = (BindingScope) receiver;
          ReflectionFactory reflection = Reflection.a;
          // Cases 2 and 3 resolve the same two named stores, MyActivities and MySchedule. They
          // differ in the third dependency, ScheduleProvider here and ActivityRepository in case
          // 3, and in which package's ActivityAutomation they build.
          ScheduleStore myActivitiesStore = (ScheduleStore) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ScheduleStore.class), "MyActivities", new BindingParams(Arrays.copyOf(new Object[0], 0))));
          ScheduleStore myScheduleStore = (ScheduleStore) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ScheduleStore.class), "MySchedule", new BindingParams(Arrays.copyOf(new Object[0], 0))));
          Unit qualifier = Unit.INSTANCE;
          ScheduleProvider apiClient = (ScheduleProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ScheduleProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          Logger logger = (Logger) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(Logger.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          return new ActivityAutomation(myActivitiesStore, myScheduleStore, apiClient, logger);
        }
        case 3: {
          BindingScope scope = (BindingScope) receiver;
          ReflectionFactory reflection = Reflection.a;
          ScheduleStore myActivitiesStore = (ScheduleStore) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ScheduleStore.class), "MyActivities", new BindingParams(Arrays.copyOf(new Object[0], 0))));
          ScheduleStore myScheduleStore = (ScheduleStore) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ScheduleStore.class), "MySchedule", new BindingParams(Arrays.copyOf(new Object[0], 0))));
          Unit qualifier = Unit.INSTANCE;
          ActivityRepository apiClient = (ActivityRepository) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ActivityRepository.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          Logger logger = (Logger) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(Logger.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // Fully qualified because activities.ActivityAutomation, imported above, has the same
          // simple name.
          return new automation.ActivityAutomation(myActivitiesStore, myScheduleStore, apiClient, logger);
        }
        case 4: {
          BindingScope scope = (BindingScope) receiver;
          BindingParams params = (BindingParams) arguments;
          Unit qualifier = Unit.INSTANCE;
          ReflectionFactory reflection = Reflection.a;
          Router router = (Router) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(Router.class),
                  qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          FeatureLayoutProvider layoutProvider = (FeatureLayoutProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(FeatureLayoutProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          ConditionSetEvaluator conditionsSetEvaluator = (ConditionSetEvaluator) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ConditionSetEvaluator.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // The first call parameter must be an OnboardingContext; a missing value or a different
          // type throws here.
          OnboardingContext sessionContext = (OnboardingContext) params.values[0];
          // As in case 0, the content manager handle is handed on as a Provider.
          Provider<ContentManagerHandle> contentManager = new Provider<>(reflection.getOrCreateKotlinClass(ContentManagerHandle.class), scope, qualifier);
          Logger log = (Logger) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(Logger.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          return new OnboardingViewModel(router, layoutProvider, conditionsSetEvaluator, contentManager, sessionContext, log);
        }
        case 5: {
          BindingScope scope = (BindingScope) receiver;
          // Resolves the ContentManager binding and casts it to CurrentProjectTagProvider, so the
          // object bound there must implement CurrentProjectTagProvider or the cast throws
          // ClassCastException.
          return (CurrentProjectTagProvider) DependencyHelper.get(scope.resolve(Reflection.a.getOrCreateKotlinClass(ContentManager.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
        }
        case 6: {
          BindingScope scope = (BindingScope) receiver;
          ExperienceRepository repository = (ExperienceRepository) DependencyHelper.get(scope.resolve(Reflection.a.getOrCreateKotlinClass(ExperienceRepository.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // Only the presence of the secret is checked, and its value is not passed on; a missing
          // key, or one mapped to null, stops construction with MissingSecretException.
          if (repository.secrets.get("calrerelApi") == null) {
            throw new MissingSecretException("calrerelApi secret missing", null);
          }
          return new CalrerelOnboardingPages();
        }
        default: {
          // Needs at least four call parameters in this order: a FilteringHandler.Mode, a Map, a
          // ScheduleLayoutData and a ScheduleState. Fewer values or wrong types throw before any
          // lookup is made.
          BindingScope scope = (BindingScope) receiver;
          Object[] filteringArgs = new Object[2];
          BindingParams params = (BindingParams) arguments;
          Object[] values = params.values;
          // The first two values are type-checked here and then forwarded unchanged as the
          // parameters of the FilteringHandler lookup below.
          filteringArgs[0] = (FilteringHandler.Mode) values[0];
          filteringArgs[1] = (Map) values[1];
          ScheduleLayoutData scheduleData = (ScheduleLayoutData) values[2];
          ScheduleState scheduleState = (ScheduleState) values[3];
          ReflectionFactory reflection = Reflection.a;
          ScheduleStore databaseStore = (ScheduleStore) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ScheduleStore.class), "MySchedule", new BindingParams(Arrays.copyOf(new Object[0], 0))));
          Unit qualifier = Unit.INSTANCE;
          ConfigProvider configProvider = (ConfigProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(ConfigProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // This one FilteringHandler, like timeZoneProvider and scheduleData, is shared by the
          // list effects, ScheduleReducer and the view model.
          FilteringHandler filteringHandler = (FilteringHandler) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(FilteringHandler.class), qualifier, new BindingParams(Arrays.copyOf(filteringArgs, 2))));
          TimeZoneProvider timeZoneProvider = (TimeZoneProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(TimeZoneProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          SectionConfigProvider sectionConfigProvider = (SectionConfigProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(SectionConfigProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          LocationDataSource locationDataSource = (LocationDataSource) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(LocationDataSource.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          WidgetProvider widgetProvider = (WidgetProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(WidgetProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          EventConfigurationHolder eventConfigurationHolder = (EventConfigurationHolder) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(EventConfigurationHolder.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          Router navigationRouter = (Router) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(Router.class),
                  qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          SectionProvider sectionProvider = (SectionProvider) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(SectionProvider.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // The effects read from the MySchedule store, the same databaseStore that is later given
          // to the view model.
          ScheduleListEffects listEffects = new ScheduleListEffects(locationDataSource,
                  databaseStore, configProvider, filteringHandler, eventConfigurationHolder, timeZoneProvider, widgetProvider, scheduleData, navigationRouter, sectionProvider);
          AnalyticsTracker analyticsTracker = (AnalyticsTracker) DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(AnalyticsTracker.class), qualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
          // Two reducers in this order, the list effects first and ScheduleReducer second; the
          // List that m_2.n0 returns becomes the store configuration's effects.
          List effects = m_2.n0(new Reducer[]{listEffects, new ScheduleReducer(analyticsTracker, filteringHandler, timeZoneProvider, scheduleData)});
          // The store starts from the ScheduleState parameter and takes its filters and sorts from
          // the resolved SectionConfigProvider.
          StoreHandle store = StoreFlowFactory.createStoreFlow(scheduleState, new StoreConfiguration<>(effects), sectionConfigProvider.filters, sectionConfigProvider.sorts);
          He.f_2 context = new He.f_2(U_2.b);
          return new ScheduleListViewModel(
                  databaseStore,
                  configProvider,
                  filteringHandler,
                  timeZoneProvider,
                  scheduleData,
                  store,
                  context
          );
        }
      }
    } catch (Throwable thrown) {
      // Catches every Throwable, including ClassCastException from the parameter casts, and throws
      // the same object again.
      throw rethrow(thrown);
    }
  }


  /**
   * T is erased at run time, so the cast has no effect and the original throwable propagates.
   * Because the method declares T, Java lets checked exceptions through without invoke declaring
   * them. It never returns normally; the throw at the call site lets invoke end without a return.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T {
    throw (T) th;
  }
}
