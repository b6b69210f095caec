/*
 * Registers the event feature's types with a component registrar and starts its background work
 * once resolution is possible. register first includes two child modules, then binds each type
 * under a scope (PROVIDER or SINGLETON) and a qualifier: the default qualifier, a fixed string, a
 * view-model class, a search key, a condition key or a counter key. Most bindings receive a
 * factory object built with a small integer. The nested classes either forward each call to such a
 * factory or resolve constructor arguments from the given scope and pass them to a
 * function-reference class that calls a constructor. initialize depends on register having run,
 * because it resolves the BackgroundComponents singleton bound there and calls start on it.
 */
package app.bindings2;

import activitydata.ActivityRepository;

import activities.ActivitiesListProvider;
import activityfeatures.ActivityAutomationSource;
import activityfeatures.ActivityAutomationTarget;
import activityfeatures.ActivityCounter;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.badges.BadgeFeatureDefinitions;
import app.badges.BadgeStorageDefinitions;
import app.badges.CoreBindingFactory;
import app.badges.FeatureBindingFactory;
import app.badges.MixedBadgeDefinitions;

import app.binding.BindingFactory;
import app.binding.ServiceBindings;

import com.allevan.core.conditions.ConditionInfo;
import com.allevan.event.activity.ActivityDetailFeature;
import com.allevan.event.activity.ActivitiesListFeature;
import com.allevan.event.activity.conditions.IsInMyActivitiesCondition;
import com.allevan.event.automation.AutomationManager;
import com.allevan.event.performers.PerformersModule;
import com.allevan.event.performers.conditions.IsInMyPerformersCondition;
import com.allevan.event.reminders.RemindersFeature;
import com.allevan.event.scheduleItem.ScheduleItemModule;
import com.allevan.event.searchProvider.ActivitiesSearchProvider;
import com.allevan.event.searchProvider.PerformersSearchProvider;
import com.allevan.lorroren.counter.Counter;
import com.allevan.lorroren.search.logic.SearchProviderKey;

import conditions2.ConditionPredicate;


import app.di3.DependencyDefinition;
import app.di3.ProviderBindings;

import app.bindings.DependencyBindings;

import app.di.ServiceBinder;

import eventautomation.EventAutomationSource;
import eventautomation.EventAutomationTarget;
import eventautomation.EventCounter;

import app.eventpass.EventPassBindings;
import eventpass.ListProviderBindings;

import eventpassdata.EventPassService;

import myactivities.MyActivitiesViewModel;
import scheduleui.ScheduleViewModel;

import app.flow.IntervalFlowProvider;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import links.LinkResolver;

import com.allevan.lorroren.list.initializer.ListProvider;

import config.ConfigProvider;

import app.permissions3.LocationDataSource;

import dependency.DependencyHelper;

import modules.FeatureModule;

import app.lorroren.ModuleBindings;

import app.graphics.cache.ViewBindings;

import performercount.PerformerCounter;

import performerdata.PerformerRepository;

import app.di2.FeatureProviders;
import app.di2.ServiceProviders;

import qualifiers.DefaultQualifier;

import app.events.storage.EventConfigurationHolder;
import app.events.storage.EventFileStore;
import app.events.storage.EventStoreBase;

import registration.BindingParams;
import registry.ComponentRegistrar;

import viewmodels.BadgesViewModel;

import app.remotestate.ServiceFactory;

import scope.BindingScope;

import schedule.ScheduleStore;

import scopes.BindingScopeType;

import ja.SearchProvider;

import services.EventService;

import background.BackgroundComponents;

import database.DatabaseHelper;

/**
 * Works in two phases: register only declares bindings, and initialize is the first point where
 * this module resolves an instance.
 */
public final class EventModule implements FeatureModule {

    /**
     * Several types are bound more than once and differ only in qualifier. ViewModel has three
     * bindings keyed by view-model class, SearchProvider two keyed by search key,
     * ConditionPredicate two keyed by condition key, and Counter three keyed by counter key. A
     * lookup must pass the matching qualifier to reach the intended factory.
     */
    @Override
    public final void register(ComponentRegistrar registrar) {
        registrar.includeModule(new ScheduleItemModule());
        registrar.includeModule(new PerformersModule());
        // The integer given to each factory constructor is passed straight to that factory class.
        // What it selects is decided inside the factory, not in this method.
        CoreBindingFactory activityRepositoryFactory = new CoreBindingFactory(3);
        registrar.bind(Reflection.getOrCreateKotlinClass(ActivityRepository.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, activityRepositoryFactory);
        DependencyBindings activityViewModelFactory = new DependencyBindings(4);
        // The registrar receives the wrapper rather than the factory; the wrapper forwards every
        // scope and params pair unchanged.
        ActivityViewModelBinding activityViewModelBinding = new ActivityViewModelBinding(activityViewModelFactory);
        // The qualifier is the concrete view-model class, so the ViewModel bindings here are told
        // apart by MyActivitiesViewModel, ScheduleViewModel and BadgesViewModel.
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), BindingScopeType.PROVIDER, MyActivitiesViewModel.class, activityViewModelBinding);
        BindingFactory scheduleViewModelFactory = new BindingFactory(3);
        ScheduleViewModelBinding scheduleViewModelBinding = new ScheduleViewModelBinding(scheduleViewModelFactory);
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), BindingScopeType.PROVIDER, ScheduleViewModel.class, scheduleViewModelBinding);
        // Each read of INDEX loads the matching factory class, whose static block runs once and
        // leaves INDEX at 0. The same pattern follows for the three other feature factories.
        int activityDetailIndex = ActivityFeatureFactory.INDEX;
        int activityDetailIndexRepeat = ActivityFeatureFactory.INDEX;
        // bindFeature gets the feature key and a binding that builds a new ActivityDetailFeature
        // on every call.
        ViewBindings.bindFeature(registrar, ActivityDetailFeature.KEY, new ActivityFeatureBinding());
        int activitiesListIndex = ActivityDetailsFactory.INDEX;
        int activitiesListIndexRepeat = ActivityDetailsFactory.INDEX;
        ViewBindings.bindFeature(registrar, ActivitiesListFeature.KEY, new ActivityDetailsBinding());
        int scheduleIndex = ScheduleFactory.INDEX;
        int scheduleIndexRepeat = ScheduleFactory.INDEX;
        // The key comes from ActivitiesListProvider, and ScheduleBinding builds an
        // ActivitiesListProvider, so the type under this key is decided by the binding class, not
        // by its name.
        ViewBindings.bindFeature(registrar, ActivitiesListProvider.FEATURE_KEY, new ScheduleBinding());
        ListProviderBindings listProviderFactory = new ListProviderBindings(2);
        // The qualifier is a plain string, so a lookup must use exactly "ListProvider.Activities"
        // to reach this factory.
        registrar.bind(Reflection.getOrCreateKotlinClass(ListProvider.class), BindingScopeType.PROVIDER, "ListProvider.Activities", listProviderFactory);
        int reminderIndex = ReminderFactory.INDEX;
        int reminderIndexRepeat = ReminderFactory.INDEX;
        ViewBindings.bindFeature(registrar, RemindersFeature.FEATURE_KEY, new ReminderBinding());
        EventPassBindings eventPassFactory = new EventPassBindings(2);
        registrar.bind(Reflection.getOrCreateKotlinClass(EventPassService.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, eventPassFactory);
        // The same factory class is built with 0 here and with 1 for EventDataProcessor below. One
        // class serves both bindings, and only the integer differs.
        EventBindingFactories intervalFlowFactory = new EventBindingFactories(0);
        registrar.bind(Reflection.getOrCreateKotlinClass(IntervalFlowProvider.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, intervalFlowFactory);
        ServiceBinder eventServiceFactory = new ServiceBinder(3);
        registrar.bind(Reflection.getOrCreateKotlinClass(EventService.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, eventServiceFactory);
        ServiceProviders locationFactory = new ServiceProviders(2);
        registrar.bind(Reflection.getOrCreateKotlinClass(LocationDataSource.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, locationFactory);
        FeatureProviders stateHolderFactory = new FeatureProviders(4);
        // Bound as SINGLETON, unlike the PROVIDER bindings around it, so the registrar's singleton
        // handling applies instead of a new factory call per lookup.
        registrar.bind(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, stateHolderFactory);
        EventBindingFactories dataProcessorFactory = new EventBindingFactories(1);
        registrar.bind(Reflection.getOrCreateKotlinClass(EventDataProcessor.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, dataProcessorFactory);
        // Reading INSTANCE loads the reference class that RecipeProviderBinding later calls. At
        // resolution time that binding needs EventDataProcessor and EventConfigurationHolder,
        // which are both bound in this method.
        RecipeProcessorFactory recipeProcessorFactory = RecipeProcessorFactory.INSTANCE;
        RecipeProcessorFactory recipeProcessorFactoryRepeat = RecipeProcessorFactory.INSTANCE;
        RecipeProviderBinding recipeBinding = new RecipeProviderBinding();
        // The "recipe" string qualifier separates this EventStoreBase binding from any other
        // EventStoreBase binding.
        registrar.bind(Reflection.getOrCreateKotlinClass(EventStoreBase.class), BindingScopeType.PROVIDER, "recipe", recipeBinding);
        RecipeRepositoryFactory recipeRepositoryFactory = RecipeRepositoryFactory.INSTANCE;
        RecipeRepositoryFactory recipeRepositoryFactoryRepeat = RecipeRepositoryFactory.INSTANCE;
        RecipeOverrideBinding recipeOverrideBinding = new RecipeOverrideBinding();
        // EventFileStore also needs a Context, which is not bound in this method. Resolving
        // "recipeOverride" needs a Context binding reachable from the scope.
        registrar.bind(Reflection.getOrCreateKotlinClass(EventFileStore.class), BindingScopeType.PROVIDER, "recipeOverride", recipeOverrideBinding);
        RecipeBindingFactories configurationFactory = new RecipeBindingFactories(0);
        // Because the configuration holder is a SINGLETON, the "recipe" and "recipeOverride"
        // stores built through the same scope receive the same holder. Each store gets its own
        // EventDataProcessor from the PROVIDER binding.
        registrar.bind(Reflection.getOrCreateKotlinClass(EventConfigurationHolder.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, configurationFactory);
        DependencyDefinition initializerFactory = new DependencyDefinition(2);
        // This singleton is what initialize resolves and starts, so it must stay bound under the
        // default qualifier.
        registrar.bind(Reflection.getOrCreateKotlinClass(BackgroundComponents.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, initializerFactory);
        MixedBadgeDefinitions reminderViewModelFactory = new MixedBadgeDefinitions(1);
        ReminderViewModelBinding reminderViewModelBinding = new ReminderViewModelBinding(reminderViewModelFactory);
        // BadgesViewModel is the qualifier, and the delegate is a MixedBadgeDefinitions factory
        // built with 1.
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), BindingScopeType.PROVIDER, BadgesViewModel.class, reminderViewModelBinding);
        SearchProviderKey activitiesSearchKey = ActivitiesSearchProvider.KEY;
        ActivitiesSearchProviderFactory activitiesSearchFactory = ActivitiesSearchProviderFactory.INSTANCE;
        ActivitiesSearchProviderFactory activitiesSearchFactoryRepeat = ActivitiesSearchProviderFactory.INSTANCE;
        ActivitiesSearchBinding activitiesSearchBinding = new ActivitiesSearchBinding();
        // ActivitiesSearchBinding resolves ActivityRepository, bound at the top of this method,
        // plus ConfigProvider and LinkResolver, all under the default qualifier.
        registrar.bind(Reflection.getOrCreateKotlinClass(SearchProvider.class), BindingScopeType.PROVIDER, activitiesSearchKey, activitiesSearchBinding);
        SearchProviderKey performersSearchKey = PerformersSearchProvider.KEY;
        PerformersSearchProviderFactory performersSearchFactory = PerformersSearchProviderFactory.INSTANCE;
        PerformersSearchProviderFactory performersSearchFactoryRepeat = PerformersSearchProviderFactory.INSTANCE;
        PerformersSearchBinding performersSearchBinding = new PerformersSearchBinding();
        // Same shape as the activities search binding, but it resolves PerformerRepository instead
        // of ActivityRepository.
        registrar.bind(Reflection.getOrCreateKotlinClass(SearchProvider.class), BindingScopeType.PROVIDER, performersSearchKey, performersSearchBinding);
        BadgeStorageDefinitions myActivitiesStoreFactory = new BadgeStorageDefinitions(1);
        // ScheduleStore is a SINGLETON under the string "MyActivities", so every lookup with that
        // string gets the registrar's single instance.
        registrar.bind(Reflection.getOrCreateKotlinClass(ScheduleStore.class), BindingScopeType.SINGLETON, "MyActivities", myActivitiesStoreFactory);
        ConditionInfo.Key myActivitiesKey = IsInMyActivitiesCondition.key;
        BadgeFeatureDefinitions myActivitiesConditionFactory = new BadgeFeatureDefinitions(1);
        MyActivitiesConditionBinding myActivitiesConditionBinding = new MyActivitiesConditionBinding(myActivitiesConditionFactory);
        // ConditionPredicate bindings are keyed by ConditionInfo.Key, so each condition's
        // predicate is found by its own key.
        registrar.bind(Reflection.getOrCreateKotlinClass(ConditionPredicate.class), BindingScopeType.PROVIDER, myActivitiesKey, myActivitiesConditionBinding);
        ConditionInfo.Key myPerformersKey = IsInMyPerformersCondition.key;
        CoreBindingFactory myPerformersConditionFactory = new CoreBindingFactory(4);
        MyPerformersConditionBinding myPerformersConditionBinding = new MyPerformersConditionBinding(myPerformersConditionFactory);
        registrar.bind(Reflection.getOrCreateKotlinClass(ConditionPredicate.class), BindingScopeType.PROVIDER, myPerformersKey, myPerformersConditionBinding);
        FeatureBindingFactory automationManagerFactory = new FeatureBindingFactory(5);
        // AutomationManager is a SINGLETON, built through a FeatureBindingFactory with 5. The same
        // factory class is used with 4 for the event automation source below.
        registrar.bind(Reflection.getOrCreateKotlinClass(AutomationManager.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, automationManagerFactory);
        // Four automation keys each get their own factory instance. DependencyBindings is built
        // here with 5, while the activity view model above uses 4.
        AutomationRegistration.registerAutomation(registrar, ActivityAutomationSource.KEY, new DependencyBindings(5));
        AutomationRegistration.registerAutomation(registrar, ActivityAutomationTarget.KEY, new ServiceFactory(3));
        AutomationRegistration.registerAutomation(registrar, EventAutomationSource.KEY, new FeatureBindingFactory(4));
        AutomationRegistration.registerAutomation(registrar, EventAutomationTarget.KEY, new ServiceFactory(2));
        Counter.Key activityCounterKey = ActivityCounter.COUNTER_KEY;
        // The fully qualified name is needed because the imported ServiceBindings is a different
        // class, used for the event counter further down.
        app.servicemanager.coroutines.ServiceBindings activityCounterFactory = new app.servicemanager.coroutines.ServiceBindings(1);
        FirstCounterBinding activityCounterBinding = new FirstCounterBinding(activityCounterFactory);
        registrar.bind(Reflection.getOrCreateKotlinClass(Counter.class), BindingScopeType.PROVIDER, activityCounterKey, activityCounterBinding);
        Counter.Key performerCounterKey = PerformerCounter.COUNTER_KEY;
        ModuleBindings performerCounterFactory = new ModuleBindings(1);
        SecondCounterBinding performerCounterBinding = new SecondCounterBinding(performerCounterFactory);
        registrar.bind(Reflection.getOrCreateKotlinClass(Counter.class), BindingScopeType.PROVIDER, performerCounterKey, performerCounterBinding);
        Counter.Key eventCounterKey = EventCounter.COUNTER_KEY;
        ServiceBindings eventCounterFactory = new ServiceBindings(2);
        ThirdCounterBinding eventCounterBinding = new ThirdCounterBinding(eventCounterFactory);
        // The event counter wraps the imported app.binding ServiceBindings built with 2, not the
        // coroutines class used for the activity counter.
        registrar.bind(Reflection.getOrCreateKotlinClass(Counter.class), BindingScopeType.PROVIDER, eventCounterKey, eventCounterBinding);
    }

    /**
     * The scope passed in must come from a registrar on which register has already run. Otherwise
     * the BackgroundComponents lookup has no binding to resolve.
     */
    @Override
    public final void initialize(BindingScope resolver) {
        Object[] args = new Object[0];
        // Resolution uses the default qualifier and an empty parameter list. The result is
        // unwrapped and cast, so a binding of another type would fail with ClassCastException.
        BackgroundComponents initializer = (BackgroundComponents) DependencyHelper.unwrap(resolver.get(Reflection.getOrCreateKotlinClass(BackgroundComponents.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
        initializer.start();
    }

    /**
     * A two-argument function reference to the EventStoreBase constructor. invoke casts its first
     * argument to EventDataProcessor and its second to EventConfigurationHolder, so callers must
     * keep that order or the casts fail.
     */
    public static final class RecipeProcessorFactory extends FunctionReferenceImpl implements Function2 {
        /**
         * The arity, owner, name and descriptor are only stored by the superclass; invoke below
         * calls the constructor directly and does not read them.
         */
        public static final RecipeProcessorFactory INSTANCE = new RecipeProcessorFactory(2, EventStoreBase.class, "<init>", "<init>(Lcom/allevan/event/EventDataProcessor;Lcom/allevan/event/recipe/EventConfigurationHolder;)V", 0);

        public RecipeProcessorFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object first, Object second) {
            EventDataProcessor processor = (EventDataProcessor) first;
            EventConfigurationHolder configuration = (EventConfigurationHolder) second;
            return new EventStoreBase(processor, configuration);
        }
    }

    /**
     * A three-argument reference to the EventFileStore constructor. The argument order is context,
     * processor, configuration, and it matches the order in which RecipeOverrideBinding resolves
     * them.
     */
    public static final class RecipeRepositoryFactory extends FunctionReferenceImpl implements Function3 {
        public static final RecipeRepositoryFactory INSTANCE = new RecipeRepositoryFactory(3, EventFileStore.class, "<init>", "<init>(Landroid/content/Context;Lcom/allevan/event/EventDataProcessor;Lcom/allevan/event/recipe/EventConfigurationHolder;)V", 0);

        public RecipeRepositoryFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            Context context = (Context) first;
            EventDataProcessor processor = (EventDataProcessor) second;
            EventConfigurationHolder configuration = (EventConfigurationHolder) third;
            return new EventFileStore(context, processor, configuration);
        }
    }

    /**
     * invoke takes the repository, a ConfigProvider used as the localization argument, and a
     * LinkResolver, in that order, and passes them unchanged to the ActivitiesSearchProvider
     * constructor.
     */
    public static final class ActivitiesSearchProviderFactory extends FunctionReferenceImpl implements Function3 {
        public static final ActivitiesSearchProviderFactory INSTANCE = new ActivitiesSearchProviderFactory(3, ActivitiesSearchProvider.class, "<init>", "<init>(Lcom/allevan/event/activity/data/repository/ActivityRepository;Lcom/allevan/core/localization/service/LocalizationService;Lcom/allevan/lorroren/links/resolver/LinkResolver;)V", 0);

        public ActivitiesSearchProviderFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            ActivityRepository repository = (ActivityRepository) first;
            ConfigProvider localization = (ConfigProvider) second;
            LinkResolver linkResolver = (LinkResolver) third;
            return new ActivitiesSearchProvider(repository, localization, linkResolver);
        }
    }

    /**
     * Mirrors the activities reference but casts the first argument to PerformerRepository and
     * builds a PerformersSearchProvider.
     */
    public static final class PerformersSearchProviderFactory extends FunctionReferenceImpl implements Function3 {
        public static final PerformersSearchProviderFactory INSTANCE = new PerformersSearchProviderFactory(3, PerformersSearchProvider.class, "<init>", "<init>(Lcom/allevan/event/performers/data/repository/PerformerRepository;Lcom/allevan/core/localization/service/LocalizationService;Lcom/allevan/lorroren/links/resolver/LinkResolver;)V", 0);

        public PerformersSearchProviderFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            PerformerRepository repository = (PerformerRepository) first;
            ConfigProvider localization = (ConfigProvider) second;
            LinkResolver linkResolver = (LinkResolver) third;
            return new PerformersSearchProvider(repository, localization, linkResolver);
        }
    }

    /**
     * A zero-argument reference whose invoke returns a new ActivityDetailFeature. Its static INDEX
     * is read elsewhere only to force class loading before the feature binding is used.
     */
    public static final class ActivityFeatureFactory extends FunctionReferenceImpl implements Function0 {

        @Override
        public final Object invoke() {
            return new ActivityDetailFeature();
        }

        // Reading this field forces the class (and its static block) to initialize.
        public static final int INDEX;

        static {
            // INDEX is assigned here instead of with an initializer, so it is not a compile-time
            // constant. A constant would be inlined at each read site, and reading it would no
            // longer load this class.
            INDEX = 0;
            // The static block builds one instance that is not stored. ActivityFeatureBinding
            // creates features by calling the constructor directly rather than through this
            // reference.
            new ActivityFeatureFactory(0, ActivityDetailFeature.class, "<init>", "<init>()V", 0);
        }

        public ActivityFeatureFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Despite its name, invoke returns a new ActivitiesListFeature. It uses the same static-block
     * pattern as ActivityFeatureFactory.
     */
    public static final class ActivityDetailsFactory extends FunctionReferenceImpl implements Function0 {

        @Override
        public final Object invoke() {
            return new ActivitiesListFeature();
        }

        public static final int INDEX;

        static {
            INDEX = 0;
            new ActivityDetailsFactory(0, ActivitiesListFeature.class, "<init>", "<init>()V", 0);
        }

        public ActivityDetailsFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * invoke returns a new ActivitiesListProvider, the type that ScheduleBinding produces for the
     * list provider feature key.
     */
    public static final class ScheduleFactory extends FunctionReferenceImpl implements Function0 {

        @Override
        public final Object invoke() {
            return new ActivitiesListProvider();
        }

        public static final int INDEX;

        static {
            INDEX = 0;
            new ScheduleFactory(0, ActivitiesListProvider.class, "<init>", "<init>()V", 0);
        }

        public ScheduleFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * invoke returns a new RemindersFeature. INDEX is read by ReminderBinding and by register
     * before the reminders feature is bound.
     */
    public static final class ReminderFactory extends FunctionReferenceImpl implements Function0 {

        @Override
        public final Object invoke() {
            return new RemindersFeature();
        }

        public static final int INDEX;

        static {
            INDEX = 0;
            new ReminderFactory(0, RemindersFeature.class, "<init>", "<init>()V", 0);
        }

        public ReminderFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Ignores both the scope and the params. Reading INDEX loads ActivityFeatureFactory before the
     * first feature is built, and each call returns a fresh ActivityDetailFeature.
     */
    public static final class ActivityFeatureBinding implements Function2 {
        @Override
        public final Object invoke(Object scope, Object params) {
            int index = ActivityFeatureFactory.INDEX;
            return new ActivityDetailFeature();
        }
    }

    /**
     * Same pattern, but it loads ActivityDetailsFactory and returns a fresh ActivitiesListFeature
     * on each call.
     */
    public static final class ActivityDetailsBinding implements Function2 {
        @Override
        public final Object invoke(Object scope, Object params) {
            int index = ActivityDetailsFactory.INDEX;
            return new ActivitiesListFeature();
        }
    }

    /**
     * Loads ScheduleFactory and returns a new ActivitiesListProvider each time; scope and params
     * are not read.
     */
    public static final class ScheduleBinding implements Function2 {
        @Override
        public final Object invoke(Object scope, Object params) {
            int index = ScheduleFactory.INDEX;
            return new ActivitiesListProvider();
        }
    }

    /**
     * Loads ReminderFactory and returns a new RemindersFeature on every invocation.
     */
    public static final class ReminderBinding implements Function2 {
        @Override
        public final Object invoke(Object scope, Object params) {
            int index = ReminderFactory.INDEX;
            return new RemindersFeature();
        }
    }

    /**
     * The receiver must be a BindingScope. The processor is resolved first and the configuration
     * holder second, both under the default qualifier, and the params argument is not used.
     */
    public static final class RecipeProviderBinding implements Function2 {
        @Override
        public final Object invoke(Object receiver, Object params) {
            BindingScope scope = (BindingScope) receiver;
            RecipeProcessorFactory factory = RecipeProcessorFactory.INSTANCE;
            // Copying a zero-length array gives another zero-length array, so each BindingParams
            // carries no arguments. A fresh array is made for every lookup.
            Object[] args = new Object[0];
            Object processor = DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(EventDataProcessor.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
            args = new Object[0];
            return factory.invoke(processor, DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(EventConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length)))));
        }
    }

    /**
     * Resolves Context, then EventDataProcessor, then EventConfigurationHolder, and hands them to
     * the reference in that order. If any lookup fails, no EventFileStore is built.
     */
    public static final class RecipeOverrideBinding implements Function2 {
        @Override
        public final Object invoke(Object receiver, Object params) {
            BindingScope scope = (BindingScope) receiver;
            RecipeRepositoryFactory factory = RecipeRepositoryFactory.INSTANCE;
            Object[] args = new Object[0];
            Object context = DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(Context.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
            args = new Object[0];
            Object processor = DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(EventDataProcessor.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
            args = new Object[0];
            return factory.invoke(context, processor, DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(EventConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length)))));
        }
    }

    /**
     * Resolves the activity repository, the ConfigProvider and the LinkResolver from the scope and
     * builds the search provider through the shared reference INSTANCE.
     */
    public static final class ActivitiesSearchBinding implements Function2 {
        @Override
        public final Object invoke(Object receiver, Object params) {
            BindingScope scope = (BindingScope) receiver;
            ActivitiesSearchProviderFactory factory = ActivitiesSearchProviderFactory.INSTANCE;
            Object[] args = new Object[0];
            Object repository = DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(ActivityRepository.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
            args = new Object[0];
            Object localization = DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
            args = new Object[0];
            return factory.invoke(repository, localization, DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(LinkResolver.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length)))));
        }
    }

    /**
     * Same steps as ActivitiesSearchBinding, with PerformerRepository resolved first.
     */
    public static final class PerformersSearchBinding implements Function2 {
        @Override
        public final Object invoke(Object receiver, Object params) {
            BindingScope scope = (BindingScope) receiver;
            PerformersSearchProviderFactory factory = PerformersSearchProviderFactory.INSTANCE;
            Object[] args = new Object[0];
            Object repository = DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(PerformerRepository.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
            args = new Object[0];
            Object localization = DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
            args = new Object[0];
            return factory.invoke(repository, localization, DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(LinkResolver.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length)))));
        }
    }

    /**
     * Forwards each call unchanged. The field is typed as Function2, but the constructor accepts
     * only BadgeFeatureDefinitions, so only that factory class can be wrapped.
     */
    public static final class MyActivitiesConditionBinding implements Function2 {
        public final Function2 delegate;

        public MyActivitiesConditionBinding(BadgeFeatureDefinitions delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }

    /**
     * Forwarding wrapper whose constructor accepts only a CoreBindingFactory. Here it is the
     * instance built with 4, while the activity repository uses one built with 3.
     */
    public static final class MyPerformersConditionBinding implements Function2 {
        public final Function2 delegate;

        public MyPerformersConditionBinding(CoreBindingFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }

    /**
     * Forwarding wrapper for the activity counter; its constructor takes the coroutines
     * ServiceBindings class.
     */
    public static final class FirstCounterBinding implements Function2 {
        public final Function2 delegate;

        public FirstCounterBinding(app.servicemanager.coroutines.ServiceBindings delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }

    /**
     * Forwarding wrapper for the performer counter; its constructor takes ModuleBindings.
     */
    public static final class SecondCounterBinding implements Function2 {
        public final Function2 delegate;

        public SecondCounterBinding(ModuleBindings delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }

    /**
     * Forwarding wrapper for the event counter; its constructor takes the imported app.binding
     * ServiceBindings.
     */
    public static final class ThirdCounterBinding implements Function2 {
        public final Function2 delegate;

        public ThirdCounterBinding(ServiceBindings delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }

    /**
     * Passes scope and params straight to the DependencyBindings it was built with and returns
     * that result.
     */
    public static final class ActivityViewModelBinding implements Function2 {
        public final Function2 delegate;

        public ActivityViewModelBinding(DependencyBindings delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }

    /**
     * Passes every call to its BindingFactory delegate without changes.
     */
    public static final class ScheduleViewModelBinding implements Function2 {
        public final Function2 delegate;

        public ScheduleViewModelBinding(BindingFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }

    /**
     * Passes every call to its MixedBadgeDefinitions delegate and returns its result unchanged.
     */
    public static final class ReminderViewModelBinding implements Function2 {
        public final Function2 delegate;

        public ReminderViewModelBinding(MixedBadgeDefinitions delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return this.delegate.invoke(scope, params);
        }
    }
}
