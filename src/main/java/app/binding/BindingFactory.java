/*
 * Builds dependency instances for a binding scope. o() receives the scope and the params, and the
 * kind fixed at construction picks one of eleven objects to create. Most cases look up their
 * collaborators in the given scope by class plus a qualifier, which is either DefaultQualifier or
 * a string name. Each lookup gets fresh, empty BindingParams, and its result is unwrapped with
 * DependencyHelper.resolve before it goes to a constructor. The default case reads from
 * AppContextProvider.getScope() instead. The params argument is only handed to m_2.e and is not
 * otherwise read.
 */
package app.binding;

import Ce.E_2;
import Ce.U_2;

import android.content.Context;

import app.performance.AppContextProvider;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition;
import com.allevan.thuzi.microsite.MicrositeFeature;
import com.allevan.ticketing.providers.calrerel.CalrerelProvider;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import config.ConfigProvider;
import consent.ConsentManagerImpl;
import dependency.DependencyHelper;
import experience.ExperienceRepository;

import gd.p_2;

import hd.H_2;
import hd.I_2;
import hd.m_2;

import scope.BindingScope;
import layoutdata.ConcreteLayoutDataProvider;
import localstorage.LocalStorageProvider;
import app.permissions3.LocationDataSource;
import app.notifications.NotificationsApi;
import registration.BindingParams;
import pipeline.DataPipeline;
import project.ProjectTag;
import qualifiers.DefaultQualifier;
import app.rootlayout.SimpleModel;
import schedule.ScheduleStore;
import scheduleui.ScheduleViewModel;
import app.servicemanager.coroutines.ServiceSetUpdater;
import calrerel.CalrerelConfig;
import app.storage.ContentManagerHandle;
import activitystate.ViewModelState;
import app.widget.WidgetCollectionFinder;
import app.widget.WidgetProvider;

import zf.C_2;

public final class BindingFactory implements p_2 {
    /**
     * Selects the branch in o(). Values 0 to 9 have their own case, and any other value, negative
     * included, builds the consent manager.
     */
    public final int kind;

    public BindingFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        Object bindSingleton;
        int i = this.kind;
        // Both arguments are cast unchecked, so a caller passing other types gets a
        // ClassCastException here, before any case runs.
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        switch (i) {
            case 0:
                m_2.e(bindingScope, "$this$bindCondition");
                m_2.e(bindingParams, "it");
                // Resolves a ContentManagerHandle and a LocationProvider, both under
                // DefaultQualifier, and passes them in that order to the condition constructor.
                return new IPLocationRestrictedAreaCondition((ContentManagerHandle) DependencyHelper.resolve(bindingScope.get(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))), (LocationProvider) DependencyHelper.resolve(bindingScope.get(H_2.a.b(LocationProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))));
            case 1:
                m_2.e(bindingScope, "$this$bindProvider");
                m_2.e(bindingParams, "it");
                I_2 reflection = H_2.a;
                // Unlike the other cases, both lookups use string qualifiers, so the handle here
                // is the one registered as "LayoutDataLocalStorage", not the default
                // ContentManagerHandle.
                return new ConcreteLayoutDataProvider((ContentManagerHandle) DependencyHelper.resolve(bindingScope.get(reflection.b(ContentManagerHandle.class), "LayoutDataLocalStorage", new BindingParams(new Object[0]))), (E_2) DependencyHelper.resolve(bindingScope.get(reflection.b(E_2.class), "singleThreadScope", new BindingParams(new Object[0]))));
            case 2:
                m_2.e(bindingScope, "$this$bindSingleton");
                m_2.e(bindingParams, "it");
                // The resolved C_2's b is called with the NotificationsApi class. The returned
                // Object is passed to m_2.d with the label "create(...)" and then cast, so a
                // result of another type fails with a ClassCastException.
                Object create = ((C_2) DependencyHelper.resolve(bindingScope.get(H_2.a.b(C_2.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])))).b(NotificationsApi.class);
                m_2.d(create, "create(...)");
                return (NotificationsApi) create;
            case 3:
                m_2.e(bindingScope, "$this$bindViewModel");
                m_2.e(bindingParams, "it");
                DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
                I_2 reflection2 = H_2.a;
                ViewModelState viewModelState = (ViewModelState) DependencyHelper.resolve(bindingScope.get(reflection2.b(ViewModelState.class), defaultQualifier, new BindingParams(new Object[0])));
                LocationDataSource locationDataSource = (LocationDataSource) DependencyHelper.resolve(bindingScope.get(reflection2.b(LocationDataSource.class), defaultQualifier, new BindingParams(new Object[0])));
                ConfigProvider configProvider = (ConfigProvider) DependencyHelper.resolve(bindingScope.get(reflection2.b(ConfigProvider.class), defaultQualifier, new BindingParams(new Object[0])));
                // The two ScheduleStore lookups share a class and differ only in their
                // "MySchedule" and "MyActivities" qualifiers. Swapping the strings would swap
                // which store lands in which constructor slot.
                ScheduleStore scheduleStore = (ScheduleStore) DependencyHelper.resolve(bindingScope.get(reflection2.b(ScheduleStore.class), "MySchedule", new BindingParams(new Object[0])));
                ScheduleStore activitiesStore = (ScheduleStore) DependencyHelper.resolve(bindingScope.get(reflection2.b(ScheduleStore.class), "MyActivities", new BindingParams(new Object[0])));
                WidgetProvider widgetProvider = (WidgetProvider) DependencyHelper.resolve(bindingScope.get(reflection2.b(WidgetProvider.class), defaultQualifier, new BindingParams(new Object[0])));
                WidgetCollectionFinder widgetCollectionFinder = (WidgetCollectionFinder) DependencyHelper.resolve(bindingScope.get(reflection2.b(WidgetCollectionFinder.class), defaultQualifier, new BindingParams(new Object[0])));
                // The finder is passed before the provider, the reverse of the order they were
                // resolved in. Only the position in this call matters, not the resolution order.
                return new ScheduleViewModel(viewModelState, locationDataSource, configProvider, scheduleStore, activitiesStore, widgetCollectionFinder, widgetProvider);
            case 4:
                m_2.e(bindingScope, "$this$bindFeature");
                m_2.e(bindingParams, "it");
                // The handle is resolved first but passed second, after the ConfigProvider.
                ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.resolve(bindingScope.get(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
                return new MicrositeFeature((ConfigProvider) DependencyHelper.resolve(bindingScope.get(H_2.a.b(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))), contentManagerHandle);
            case 5:
                m_2.e(bindingScope, "$this$bindProvider");
                m_2.e(bindingParams, "it");
                // Returns only the content field of the resolved RunConfiguration, not the
                // configuration itself. If that field is null, null is returned.
                return ((RunConfiguration) DependencyHelper.resolve(bindingScope.get(H_2.a.b(RunConfiguration.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])))).content;
            case 6:
                m_2.e(bindingScope, "$this$bindSingleton");
                m_2.e(bindingParams, "it");
                return new SimpleModel();
            case 7:
                m_2.e(bindingScope, "$this$bindProvider");
                m_2.e(bindingParams, "it");
                DefaultQualifier defaultQualifier2 = DefaultQualifier.INSTANCE;
                I_2 reflection3 = H_2.a;
                return new CalrerelProvider((CalrerelConfig) DependencyHelper.resolve(bindingScope.get(reflection3.b(CalrerelConfig.class), defaultQualifier2, new BindingParams(new Object[0]))), (ContentManagerHandle) DependencyHelper.resolve(bindingScope.get(reflection3.b(ContentManagerHandle.class), defaultQualifier2, new BindingParams(new Object[0]))));
            case 8:
                m_2.e(bindingScope, "$this$bindProvider");
                m_2.e(bindingParams, "it");
                DefaultQualifier defaultQualifier3 = DefaultQualifier.INSTANCE;
                I_2 reflection4 = H_2.a;
                // The fourth argument is the fixed value U_2.b, not a scope lookup.
                return new DataPipeline((NotificationsApi) DependencyHelper.resolve(bindingScope.get(reflection4.b(NotificationsApi.class), defaultQualifier3, new BindingParams(new Object[0]))), (ExperienceRepository) DependencyHelper.resolve(bindingScope.get(reflection4.b(ExperienceRepository.class), defaultQualifier3, new BindingParams(new Object[0]))), (LocalStorageProvider) DependencyHelper.resolve(bindingScope.get(reflection4.b(LocalStorageProvider.class), defaultQualifier3, new BindingParams(new Object[0]))), U_2.b);
            case 9:
                m_2.e(bindingScope, "$this$bindProvider");
                m_2.e(bindingParams, "it");
                // Creates a new ProjectTag on every call and sets its tag field directly to
                // "defaultProjectTag".
                ProjectTag projectTag = new ProjectTag();
                projectTag.tag = "defaultProjectTag";
                return projectTag;
            // Reached for any kind outside 0 to 9.
            default:
                m_2.e(bindingScope, "$this$bindSingleton");
                m_2.e(bindingParams, "it");
                // Both the Context and the ServiceSetUpdater come from
                // AppContextProvider.getScope() rather than from the bindingScope argument, so
                // this case ignores the scope it is given. getScope() is called once for each
                // lookup.
                OTPublishersHeadlessSDK oTPublishersHeadlessSDK = new OTPublishersHeadlessSDK((Context) DependencyHelper.resolve(AppContextProvider.getScope().get(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))));
                BindingScope scope = AppContextProvider.getScope();
                DefaultQualifier defaultQualifier4 = DefaultQualifier.INSTANCE;
                I_2 reflection5 = H_2.a;
                bindSingleton = new ConsentManagerImpl(oTPublishersHeadlessSDK, (ServiceSetUpdater) DependencyHelper.resolve(scope.get(reflection5.b(ServiceSetUpdater.class), defaultQualifier4, new BindingParams(new Object[0]))));
                return bindSingleton;
        }
    }
}
