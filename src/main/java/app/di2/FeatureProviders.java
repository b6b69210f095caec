/*
 * Builds objects for dependency bindings, choosing what to build by an index fixed at
 * construction. Each call checks its scope and params arguments, resolves the dependencies it
 * needs with empty BindingParams, unwraps them through DependencyHelper.instance and returns a new
 * object. Branches that resolve dependencies mostly take them from the passed BindingScope. Index
 * 4, however, resolves from AppContextProvider.scope(), and index 6 passes a LazyProvider instead
 * of a resolved ContentManagerHandle. Indices 0 to 6 each have their own branch; any other value,
 * including a negative one, falls to the TicketsScanFeature branch.
 */
package app.di2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DefaultValues;
import coroutines.ScopeFactory;

import qualifiers.DefaultQualifier;

import app.bindings.BindingHelper;
import app.di3.DefaultProviderParams;
import app.performance.AppContextProvider;
import app.permissions2.PermissionManager;
import app.storage.ContentManagerHandle;
import app.ticketing.ProviderFactory;

import com.allevan.event.dao.RoomDatabaseHelper;
import com.allevan.lorroren.navigation.route.Router;
import com.allevan.thuzi.fanscan.FanscanFeature;
import com.allevan.thuzi.registration.commands.DeviceLinkingCommand;
import com.allevan.ticketing.ticketsscan.TicketsScanFeature;

import localstorage.LocalStorageProvider;
import logging.Logger;
import time.TimeProvider;
import experience.ExperienceRepository;
import app.session.SessionProvider;

import functions.Function2;

import runtime.Checks;
import runtime.Reflection;
import runtime.ReflectionFactory;

import java.util.Arrays;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;
import scope.LazyProvider;

/** Binding factories of this module, selected by index. */
public final class FeatureProviders implements Function2 {
    /**
     * Chooses the branch in invoke and never changes, so one instance always builds the same type
     * of object.
     */
    public final int index;

    public FeatureProviders(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        if (i == 0) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            // The string is the receiver name that Checks reports for this argument; every branch
            // opens with the same pair of checks, naming the binding kind it serves.
            Checks.checkParameter(scope, "$this$bindProvider");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            // The six services are resolved in argument order from the passed scope under the
            // default qualifier. The last argument, the locale, is not resolved at all; it is read
            // from AppContextProvider.scope() when this branch runs.
            return new ConcreteDeleteAccountService(
                (ExperienceRepository) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(ExperienceRepository.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (LocalStorageProvider) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(LocalStorageProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (SessionProvider) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(SessionProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (BindingHelper) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(BindingHelper.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (ContentManagerHandle) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (Logger) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                AppContextProvider.scope().getLocale()
            );
        } else if (i == 1) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindSingleton");
            Checks.checkParameter(params, "it");
            // Index 1 needs no dependencies; its receiver name marks a singleton binding, yet each
            // call of this factory creates a new DefaultProviderParams.
            return new DefaultProviderParams();
        } else if (i == 2) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindProvider");
            Checks.checkParameter(params, "it");
            // Index 2 likewise builds a TimeProvider with no dependencies on every call.
            return new TimeProvider();
        } else if (i == 3) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindFeature");
            Checks.checkParameter(params, "it");
            // Index 3 builds a FanscanFeature with no dependencies.
            return new FanscanFeature();
        } else if (i == 4) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindSingleton");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            // Both dependencies come from AppContextProvider.scope() rather than the scope
            // argument. The CoroutineScope is looked up under the string qualifier
            // "singleThreadScope" instead of the default qualifier.
            return new RoomDatabaseHelper(
                (android.content.Context) DependencyHelper.instance(
                    AppContextProvider.scope().resolve(reflectionFactory.typeKey(android.content.Context.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (CoroutineScope) DependencyHelper.instance(
                    AppContextProvider.scope().resolve(reflectionFactory.typeKey(CoroutineScope.class), "singleThreadScope", new BindingParams(Arrays.copyOf(new Object[0], 0)))
                )
            );
        } else if (i == 5) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindCommand");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            // Only the Router is resolved; the coroutine scope comes from ScopeFactory.create with
            // the default tag on each call instead of from the scope.
            return new DeviceLinkingCommand(
                (Router) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(Router.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                ScopeFactory.create(DefaultValues.defaultTag)
            );
        } else if (i == 6) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindSingleton");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            // Context and Router are resolved immediately. ContentManagerHandle is passed as a
            // LazyProvider holding its type key, this scope and the default qualifier, so it is
            // not resolved while the manager is built. The coroutine scope is made by
            // ScopeFactory.create, as in index 5.
            return new PermissionManager(
                (android.content.Context) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(android.content.Context.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (Router) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(Router.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                new LazyProvider(
                    reflectionFactory.typeKey(ContentManagerHandle.class),
                    scope,
                    DefaultQualifier.INSTANCE
                ),
                ScopeFactory.create(DefaultValues.defaultTag)
            );
        } else {
            // Reached for index 7 and for any other unmatched value, for example -1 or 42; it
            // builds a TicketsScanFeature around a ProviderFactory resolved from the passed scope.
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindFeature");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            return new TicketsScanFeature(
                (ProviderFactory) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(ProviderFactory.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                )
            );
        }
    }
}
