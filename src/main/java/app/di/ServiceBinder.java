/*
 * Builds objects for dependency bindings, one constructor per binding, with the branch chosen by
 * the kind fixed at construction. An instance is given to ComponentRegistrar.register as the
 * builder, and o receives a BindingScope and BindingParams. Each branch resolves its dependencies
 * from that scope, unwraps them with DependencyHelper.unwrap, casts them to the expected types and
 * passes them to a constructor. Most lookups use the default qualifier and an empty argument
 * array. A few use named qualifiers or forward the caller's arguments, and several receive a
 * BindingFactory instead of a resolved ContentManagerHandle.
 */
package app.di;

import Ce.E_2;
import Ce.F_2;
import Ce.U_2;

import app.notification.registration.NotificationRegistrar;

import qualifiers.DefaultQualifier;

import conditions2.ConditionPredicate;

import project.CurrentProjectTagProvider;

import android.content.Context;

import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.thuzi.accountDeletion.initializer.AccountDeletionInitializer;
import com.allevan.thuzi.conditions.CustomAnswerCondition;
import com.allevan.thuzi.registration.ThuziRegisteredCondition;
import com.allevan.ticketing.providers.ProviderResolver;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scopes.BindingFactory;
import scope.BindingScope;

import logging.Logger;
import localstorage.LocalStorageProvider;
import services.RuntimeService;
import coreconfig.CoreConfigurationHolder;
import versionprovider.BuildConfigProvider;
import build.BuildInfo;
import experience.ExperienceRepository;
import navigation.feature.initializer.FeatureLayoutProvider;
import app.widget.WidgetProvider;
import permissions.PermissionManager;
import app.performance.AppContextProvider;
import appreview2.RequestAppReviewCommand;
import sources.ProviderSource;
import providers.ProviderImpl;
import schedule.ScheduleStore;
import config.ConfigProvider;
import app.storage.ContentManagerHandle;
import region.RegionResolver;
import app.performers.PerformerService;
import screens.ScreenViewModel;
import preferences.UserPreferences;
import moduleconfig.ModuleConfig;
import performerlist.PerformersViewModel;
import featuremodules.ModuleProvider;
import service.LocationService;
import settings.DefaultSettings;
import app.runtime.ServiceRuntime;

/**
 * One class serves unrelated bindings through o, so the kind alone decides what o returns.
 */
public final class ServiceBinder implements p_2 {

    /**
     * Selects the branch of o: 0 through 9 each name one constructor, and any other value,
     * negative or above 9, falls to the default branch and yields DefaultSettings.
     */
    public final int kind;

    /**
     * No range check is made here; an unknown kind only shows up as a DefaultSettings result when
     * o runs.
     */
    public ServiceBinder(int i) {
        this.kind = i;
    }

    /**
     * obj must be a BindingScope and obj2 a BindingParams in every branch, or the casts throw
     * ClassCastException. Each call constructs a new object; o itself caches nothing.
     */
    @Override
    public final Object o(Object obj, Object obj2) {
        switch (this.kind) {
            // Java evaluates constructor arguments left to right, so after
            // CoreConfigurationHolder, which is fetched first into a local, the scope is queried
            // in the order the parameters appear.
            case 0:
                BindingScope bindingScope = (BindingScope) obj;
                BindingParams bindingParams = (BindingParams) obj2;
                m_2.e(bindingScope, "$this$bindSingleton");
                m_2.e(bindingParams, "it");
                // new Object[0].clone() supplies an empty argument array for a dependency that
                // takes no binding parameters; every lookup below that does not forward arguments
                // uses the same pattern.
                CoreConfigurationHolder coreConfigurationHolder = (CoreConfigurationHolder) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(CoreConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone())));
                // The result of ServiceRuntime.create(null), not the runtime itself, is cast to
                // RuntimeService. E_2 is looked up under the string qualifier singleThreadScope
                // rather than the default one. ContentManagerHandle is passed as a BindingFactory
                // holding its key, this scope and the default qualifier, not as a resolved
                // instance.
                return new NotificationRegistrar(coreConfigurationHolder, (RuntimeService) ((ServiceRuntime) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(ServiceRuntime.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone())))).create(null), (LocalStorageProvider) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(LocalStorageProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (ExperienceRepository) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(ExperienceRepository.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (CurrentProjectTagProvider) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(CurrentProjectTagProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), new BindingFactory<ContentManagerHandle>(H_2.a.b(ContentManagerHandle.class), bindingScope, DefaultQualifier.INSTANCE), (Context) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (E_2) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(E_2.class), "singleThreadScope", new BindingParams(new Object[0].clone()))), F_2.a(U_2.b), (Logger) DependencyHelper.unwrap(bindingScope.get(H_2.a.b(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))));
            // Builds an AccountDeletionInitializer from a condition and a ContentManagerHandle.
            case 1:
                BindingScope bindingScope2 = (BindingScope) obj;
                BindingParams bindingParams2 = (BindingParams) obj2;
                m_2.e(bindingScope2, "$this$bindFeature");
                m_2.e(bindingParams2, "it");
                ThuziRegisteredCondition.Companion.getClass();
                // The lookup key is ConditionPredicate but the qualifier is
                // ThuziRegisteredCondition.key. The result is then cast to
                // ThuziRegisteredCondition, so whatever is bound under that qualifier must be that
                // subtype, or the cast throws ClassCastException.
                return new AccountDeletionInitializer((ThuziRegisteredCondition) DependencyHelper.unwrap(bindingScope2.get(H_2.a.b(ConditionPredicate.class), ThuziRegisteredCondition.key, new BindingParams(new Object[0].clone()))), (ContentManagerHandle) DependencyHelper.unwrap(bindingScope2.get(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))));
            case 2:
                BindingScope bindingScope3 = (BindingScope) obj;
                BindingParams bindingParams3 = (BindingParams) obj2;
                m_2.e(bindingScope3, "$this$bindCondition");
                m_2.e(bindingParams3, "it");
                // CustomAnswerCondition takes only a BindingFactory for ContentManagerHandle, so
                // this branch queries nothing from the scope.
                return new CustomAnswerCondition(new BindingFactory<ContentManagerHandle>(H_2.a.b(ContentManagerHandle.class), bindingScope3, DefaultQualifier.INSTANCE));
            case 3:
                BindingScope bindingScope4 = (BindingScope) obj;
                BindingParams bindingParams4 = (BindingParams) obj2;
                m_2.e(bindingScope4, "$this$bindProvider");
                m_2.e(bindingParams4, "it");
                // ProviderImpl gets the resolved ProviderSource plus U_2.b passed directly, where
                // cases 0 and 4 pass it through F_2.a.
                return new ProviderImpl((ProviderSource) DependencyHelper.unwrap(bindingScope4.get(H_2.a.b(ProviderSource.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), U_2.b);
            case 4:
                BindingScope bindingScope5 = (BindingScope) obj;
                BindingParams bindingParams5 = (BindingParams) obj2;
                m_2.e(bindingScope5, "$this$bindCommand");
                m_2.e(bindingParams5, "it");
                ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.unwrap(bindingScope5.get(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone())));
                BuildConfigProvider buildConfigProvider = (BuildConfigProvider) DependencyHelper.unwrap(bindingScope5.get(H_2.a.b(BuildConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone())));
                Context context = (Context) DependencyHelper.unwrap(bindingScope5.get(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone())));
                // Uses the application context when one is returned. If getApplicationContext
                // yields null, the resolved Context itself is kept, so the value wrapped below is
                // non-null whenever the scope returned a non-null Context.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // The chosen context is wrapped in Q4.i_2 and then Q4.f_2 before it reaches
                // RequestAppReviewCommand.
                return new RequestAppReviewCommand(contentManagerHandle, buildConfigProvider, new Q4.f_2(new Q4.i_2(applicationContext)), F_2.a(U_2.b));
            case 5:
                BindingScope bindingScope6 = (BindingScope) obj;
                BindingParams bindingParams6 = (BindingParams) obj2;
                m_2.e(bindingScope6, "$this$bindProvider");
                m_2.e(bindingParams6, "it");
                // ProviderResolver needs no dependencies, so the scope and params are not used
                // beyond the two m_2.e calls above.
                return new ProviderResolver();
            case 6:
                BindingScope bindingScope7 = (BindingScope) obj;
                BindingParams bindingParams7 = (BindingParams) obj2;
                m_2.e(bindingScope7, "$this$bindViewModel");
                m_2.e(bindingParams7, "params");
                // FilteringHandler receives a clone of this call's params.args, so arguments given
                // when requesting the view model reach the filtering handler in a separate array.
                // ScheduleStore comes from the MyPerformers qualifier. The locale is read from
                // AppContextProvider.getInstance() rather than the scope, once per construction.
                return new PerformersViewModel((PerformerService) DependencyHelper.unwrap(bindingScope7.get(H_2.a.b(PerformerService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (FilteringHandler) DependencyHelper.unwrap(bindingScope7.get(H_2.a.b(FilteringHandler.class), DefaultQualifier.INSTANCE, new BindingParams(bindingParams7.args.clone()))), (WidgetProvider) DependencyHelper.unwrap(bindingScope7.get(H_2.a.b(WidgetProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (ConfigProvider) DependencyHelper.unwrap(bindingScope7.get(H_2.a.b(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (ScheduleStore) DependencyHelper.unwrap(bindingScope7.get(H_2.a.b(ScheduleStore.class), "MyPerformers", new BindingParams(new Object[0].clone()))), AppContextProvider.getInstance().getLocale());
            case 7:
                BindingScope bindingScope8 = (BindingScope) obj;
                BindingParams bindingParams8 = (BindingParams) obj2;
                m_2.e(bindingScope8, "$this$bindSingleton");
                m_2.e(bindingParams8, "it");
                // LocationService takes its ContentManagerHandle as a BindingFactory, as in case
                // 0, and its E_2 from the singleThreadScope qualifier; every other dependency uses
                // the default qualifier with no arguments.
                return new LocationService((Context) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (PermissionManager) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(PermissionManager.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (UserPreferences) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(UserPreferences.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (RegionResolver) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(RegionResolver.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (CurrentProjectTagProvider) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(CurrentProjectTagProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (BuildConfigProvider) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(BuildConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (ConfigProvider) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), new BindingFactory<ContentManagerHandle>(H_2.a.b(ContentManagerHandle.class), bindingScope8, DefaultQualifier.INSTANCE), (E_2) DependencyHelper.unwrap(bindingScope8.get(H_2.a.b(E_2.class), "singleThreadScope", new BindingParams(new Object[0].clone()))));
            case 8:
                BindingScope bindingScope9 = (BindingScope) obj;
                BindingParams bindingParams9 = (BindingParams) obj2;
                m_2.e(bindingScope9, "$this$bindViewModel");
                m_2.e(bindingParams9, "params");
                // As in case 6, FilteringHandler gets a clone of the caller's params.args. For
                // example, a request made with two arguments forwards those same two to the
                // FilteringHandler lookup, while the other three lookups get none.
                return new ScreenViewModel((ModuleConfig) DependencyHelper.unwrap(bindingScope9.get(H_2.a.b(ModuleConfig.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (ModuleProvider) DependencyHelper.unwrap(bindingScope9.get(H_2.a.b(ModuleProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (FeatureLayoutProvider) DependencyHelper.unwrap(bindingScope9.get(H_2.a.b(FeatureLayoutProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0].clone()))), (FilteringHandler) DependencyHelper.unwrap(bindingScope9.get(H_2.a.b(FilteringHandler.class), DefaultQualifier.INSTANCE, new BindingParams(bindingParams9.args.clone()))));
            case 9:
                BindingScope bindingScope10 = (BindingScope) obj;
                BindingParams bindingParams10 = (BindingParams) obj2;
                m_2.e(bindingScope10, "$this$bindSingleton");
                m_2.e(bindingParams10, "it");
                // BuildInfo, like DefaultSettings in the default branch, is built with no
                // dependencies from the scope.
                return new BuildInfo();
            // Reached for kind 10 and above or any negative kind, not only for one reserved value.
            default:
                BindingScope bindingScope11 = (BindingScope) obj;
                BindingParams bindingParams11 = (BindingParams) obj2;
                m_2.e(bindingScope11, "$this$bindSingleton");
                m_2.e(bindingParams11, "it");
                return new DefaultSettings();
        }
    }
}
