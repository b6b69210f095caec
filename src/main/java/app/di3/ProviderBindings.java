/*
 * Builds the objects behind a set of dependency bindings, with the kind chosen at construction
 * picking which one o creates. Each call receives a BindingScope and BindingParams and returns one
 * new instance. Kinds 0 and 1 return plain providers, kinds 2 and 6 assemble view models, kind 3
 * an app context provider, kind 4 a filtering handler built from the call's params, and kind 5 a
 * storage query condition. Kinds 2, 3 and 6 resolve their dependencies from
 * Injector.currentScope() at the moment o runs. Kind 5 instead wraps the scope it is given, and
 * kind 0 passes that scope straight into its provider.
 */
package app.di3;

import Ce.E_2;
import Ce.U_2;

import Tc.D_2;

import android.content.Context;

import app.basic.BasicProvider;
import app.bindings.BindingsService;
import app.bindings2.RoomEventDataProcessor;
import config.ConfigProvider;
import app.core.CoreService;
import dependency.DependencyHelper;
import app.injection.Injector;
import registration.BindingParams;
import app.performance.AppContextProvider;
import permissions.PermissionManager;
import scope.BindingScope;
import app.scope.LazyDependency;
import app.screens.ScreenViewModel;
import app.services.AppService;
import app.settings.AppSettings;
import app.storage.ContentManagerHandle;
import app.ticketing.ProviderFactory;
import app.ticketing.TicketProvider;
import app.ticketingui.TicketProviderViewModel;
import app.widget.WidgetProviderImpl;

import com.allevan.core.localstorage.LocalStorageQueryCondition;
import com.allevan.lorroren.filtering.DefaultFilteringHandler;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.navigation.route.RouteNavigator;
import com.allevan.ticketing.providers.ProviderInfo;

import gd.p_2;

import hd.H_2;
import hd.I_2;
import hd.m_2;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProviderBindings implements p_2 {
    /**
     * Values 0 to 5 have their own branches in o, and every other value, negative ones included,
     * takes the default branch.
     */
    public final int kind;

    public ProviderBindings(int i) {
        this.kind = i;
    }

    /**
     * obj must be a BindingScope and obj2 a BindingParams. A non-null argument of another type
     * makes the cast throw ClassCastException before any branch runs.
     */
    @Override
    public final Object o(Object obj,
                          Object obj2) {
        int kind = this.kind;
        BindingScope scope = (BindingScope) obj;
        BindingParams params = (BindingParams) obj2;
        switch (kind) {
            case 0:
                m_2.e(scope, "$this$bindProvider");
                m_2.e(params, "it");
                return new WidgetProviderImpl(scope);
            case 1:
                m_2.e(scope, "$this$bindProvider");
                m_2.e(params, "it");
                return new BasicProvider();
            case 2:
                {
                    m_2.e(scope, "$this$bindViewModel");
                    m_2.e(params, "it");
                    // Every dependency below is fetched the same way: take the current injector
                    // scope, ask it for the dependency's KClass with unit as the qualifier and
                    // empty params, then pass the result through DependencyHelper.resolve. Copying
                    // a zero-length array gives another zero-length array, so each BindingParams
                    // here carries no values.
                    BindingScope bindingsScope = Injector.currentScope();
                    Object[] bindingsArgs = new Object[0];
                    Unit unit = D_2.a;
                    I_2 reflection = H_2.a;
                    KClass bindingsType = reflection.b(BindingsService.class);
                    Object[] bindingsArgsCopy = Arrays.copyOf(bindingsArgs, 0);
                    BindingsService bindingsService = (BindingsService) DependencyHelper.resolve(bindingsScope.get(bindingsType, unit, new BindingParams(bindingsArgsCopy)));
                    BindingScope permissionScope = Injector.currentScope();
                    Object[] permissionArgs = new Object[0];
                    KClass permissionType = reflection.b(PermissionManager.class);
                    Object[] permissionArgsCopy = Arrays.copyOf(permissionArgs, 0);
                    PermissionManager permissionManager = (PermissionManager) DependencyHelper.resolve(permissionScope.get(permissionType, unit, new BindingParams(permissionArgsCopy)));
                    BindingScope configScope = Injector.currentScope();
                    Object[] configArgs = new Object[0];
                    KClass configType = reflection.b(ConfigProvider.class);
                    Object[] configArgsCopy = Arrays.copyOf(configArgs, 0);
                    ConfigProvider configProvider = (ConfigProvider) DependencyHelper.resolve(configScope.get(configType, unit, new BindingParams(configArgsCopy)));
                    BindingScope storageScope = Injector.currentScope();
                    Object[] storageArgs = new Object[0];
                    KClass storageType = reflection.b(ContentManagerHandle.class);
                    Object[] storageArgsCopy = Arrays.copyOf(storageArgs, 0);
                    ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.resolve(storageScope.get(storageType, unit, new BindingParams(storageArgsCopy)));
                    BindingScope processorScope = Injector.currentScope();
                    Object[] processorArgs = new Object[0];
                    KClass processorType = reflection.b(RoomEventDataProcessor.class);
                    Object[] processorArgsCopy = Arrays.copyOf(processorArgs, 0);
                    RoomEventDataProcessor roomEventDataProcessor = (RoomEventDataProcessor) DependencyHelper.resolve(processorScope.get(processorType, unit, new BindingParams(processorArgsCopy)));
                    BindingScope navigatorScope = Injector.currentScope();
                    Object[] navigatorArgs = new Object[0];
                    KClass navigatorType = reflection.b(RouteNavigator.class);
                    Object[] navigatorArgsCopy = Arrays.copyOf(navigatorArgs, 0);
                    RouteNavigator routeNavigator = (RouteNavigator) DependencyHelper.resolve(navigatorScope.get(navigatorType,
                            unit, new BindingParams(navigatorArgsCopy)));
                    BindingScope appServiceScope = Injector.currentScope();
                    Object[] appServiceArgs = new Object[0];
                    KClass appServiceType = reflection.b(AppService.class);
                    Object[] appServiceArgsCopy = Arrays.copyOf(appServiceArgs, 0);
                    AppService appService = (AppService) DependencyHelper.resolve(appServiceScope.get(appServiceType, unit, new BindingParams(appServiceArgsCopy)));
                    BindingScope coreScope = Injector.currentScope();
                    Object[] coreArgs = new Object[0];
                    KClass coreType = reflection.b(CoreService.class);
                    Object[] coreArgsCopy = Arrays.copyOf(coreArgs, 0);
                    CoreService coreService = (CoreService) DependencyHelper.resolve(coreScope.get(coreType, unit, new BindingParams(coreArgsCopy)));
                    // The constructor takes its arguments in a different order from the lookups:
                    // appService comes before contentManagerHandle and roomEventDataProcessor
                    // although it is resolved after them. Keep this order if the constructor
                    // changes.
                    return new ScreenViewModel(bindingsService, permissionManager, configProvider, appService, contentManagerHandle, roomEventDataProcessor, routeNavigator, coreService);
                }
            case 3:
                {
                    m_2.e(scope, "$this$bindProvider");
                    m_2.e(params, "it");
                    BindingScope jsonScope = Injector.currentScope();
                    Object[] jsonArgs = new Object[0];
                    Unit unit = D_2.a;
                    I_2 reflection = H_2.a;
                    KClass jsonType = reflection.b(Se.b_2.class);
                    Object[] jsonArgsCopy = Arrays.copyOf(jsonArgs, 0);
                    Se.b_2 json = (Se.b_2) DependencyHelper.resolve(jsonScope.get(jsonType, unit, new BindingParams(jsonArgsCopy)));
                    BindingScope contextScope = Injector.currentScope();
                    Object[] contextArgs = new Object[0];
                    KClass contextType = reflection.b(Context.class);
                    Object[] contextArgsCopy = Arrays.copyOf(contextArgs, 0);
                    Context context = (Context) DependencyHelper.resolve(contextScope.get(contextType, unit, new BindingParams(contextArgsCopy)));
                    BindingScope settingsScope = Injector.currentScope();
                    Object[] settingsArgs = new Object[0];
                    KClass settingsType = reflection.b(AppSettings.class);
                    Object[] settingsArgsCopy = Arrays.copyOf(settingsArgs, 0);
                    AppSettings appSettings = (AppSettings) DependencyHelper.resolve(settingsScope.get(settingsType, unit, new BindingParams(settingsArgsCopy)));
                    BindingScope coroutineScopeLookup = Injector.currentScope();
                    Object[] coroutineScopeArgs = new Object[0];
                    KClass coroutineScopeType = reflection.b(E_2.class);
                    Object[] coroutineScopeArgsCopy = Arrays.copyOf(coroutineScopeArgs, 0);
                    // This lookup uses the qualifier "singleThreadScope" instead of unit, so it
                    // gets the binding registered under that name and not an unqualified binding
                    // of the same type.
                    E_2 singleThreadScope = (E_2) DependencyHelper.resolve(coroutineScopeLookup.get(coroutineScopeType, "singleThreadScope", new BindingParams(coroutineScopeArgsCopy)));
                    return new AppContextProvider(json, context, appSettings, singleThreadScope);
                }
            case 4:
                {
                    m_2.e(scope, "$this$bindProvider");
                    m_2.e(params, "params");
                    Object[] values = params.values;
                    // params.values must hold at least two entries, a FilteringHandler.Mode at
                    // index 0 and a Map at index 1. For example, values [MY_FAVORITES, {}] gives
                    // DefaultFilteringHandler(MY_FAVORITES, {}). A shorter array throws
                    // ArrayIndexOutOfBoundsException, and entries of the wrong type throw
                    // ClassCastException.
                    FilteringHandler.Mode mode = (FilteringHandler.Mode) values[0];
                    Map map = (Map) values[1];
                    return new DefaultFilteringHandler(mode, map);
                }
            case 5:
                {
                    m_2.e(scope, "$this$bindCondition");
                    m_2.e(params, "it");
                    Unit unit = D_2.a;
                    KClass storageType = H_2.a.b(ContentManagerHandle.class);
                    // Here the lookup uses the scope passed to o, not Injector.currentScope(), and
                    // nothing is resolved now: the type, scope and qualifier are only stored in a
                    // LazyDependency for the condition to use.
                    LazyDependency<ContentManagerHandle> storageLookup = new LazyDependency<>(storageType, scope, unit);
                    return new LocalStorageQueryCondition(storageLookup);
                }
            default:
                {
                    m_2.e(scope, "$this$bindViewModel");
                    m_2.e(params, "params");
                    BindingScope factoryScope = Injector.currentScope();
                    Object[] factoryArgs = new Object[0];
                    Unit unit = D_2.a;
                    KClass factoryType = H_2.a.b(ProviderFactory.class);
                    Object[] factoryArgsCopy = Arrays.copyOf(factoryArgs, 0);
                    // params.values[0] must be the ProviderInfo. The ProviderFactory is resolved
                    // from the current scope, and its create call builds the TicketProvider the
                    // view model wraps.
                    TicketProvider ticketProvider = ((ProviderFactory) DependencyHelper.resolve(factoryScope.get(factoryType, unit, new BindingParams(factoryArgsCopy)))).create((ProviderInfo) params.values[0]);
                    CoroutineDispatcher dispatcher = U_2.a;
                    return new TicketProviderViewModel(ticketProvider, dispatcher);
                }
        }
    }
}
