/*
 * Registers this feature's bindings and sub-modules with a ComponentRegistrar, and in initialize
 * loads local storage. registerServices binds a CoreConfigurationHolder first, installs fourteen
 * other modules, then binds factories for storage, time zone, recipe, content-manager,
 * coroutine-scope and runtime types. Most factories are lambdas that resolve their own
 * dependencies from the BindingScope handed to them when they run. initialize resolves a
 * ContentManagerHandle and calls load on its store.
 */
package app.services.registration;

import kotlinx.coroutines.CoroutineScope;

import Tc.D_2;

import app.di.AccountDeletionModule;

import android.content.Context;

import app.badges.FeatureBindingFactory;

import app.bindings.DependencyBindings;

import bluetooth.BluetoothModule;

import com.allevan.core.conditions.ConditionsModule;
import com.allevan.core.localstorage.LocalStorageModule;
import com.allevan.core.location.LocationModule;
import com.allevan.core.services.iplocation.IPLocationServiceModule;

import contentmanager.ContentManager;
import project.CurrentProjectTagProvider;

import contentprovider.ContentManagerProvider;
import contentprovider.ContentManagerProviderDefinition;

import dependency.DependencyHelper;

import modules.FeatureModule;

import extensions.ServicesModuleExtra;

import hd.H_2;

import registration.BindingParams;
import registry.ComponentRegistrar;

import notification.permission.di.NotificationPermissionModule;

import providers.ProvidersModule;

import coreconfig.CoreConfigurationHolder;
import com.allevan.core.recipe.RecipeHolder;
import recipe.RecipeOverrideHolder;

import app.registration.RegistrationModule;

import app.registry.ComponentModule;

import app.remotestate.RemoteStateModule;
import app.remotestate.ServiceFactory;

import scope.BindingScope;

import app.runtime.ServiceRuntime;

import scopes.BindingScopeType;

import app.servicemanager.coroutines.ServicesModule;

import app.storage.ContentManagerHandle;

import localstorage.LocalStorageProvider;

import support.SupportModule;

import app.timezone.CoreTimeZoneProvider;
import app.timezone.TimeZoneProvider;

import versionprovider.BuildConfigProvider;

public final class CoreServicesModule implements FeatureModule {

	public static final Companion Companion = new Companion();

	@Override
	public final void registerServices(ComponentRegistrar registrar) {
		// CoreConfigurationHolder is bound with the SINGLETON scope type through a
		// FeatureBindingFactory. The TimeZoneProvider, RecipeHolder and RecipeOverrideHolder
		// lambdas below all resolve this type.
		registrar.bind(
				H_2.a.b(CoreConfigurationHolder.class),
				BindingScopeType.SINGLETON,
				D_2.a,
				new FeatureBindingFactory(2)
		);
		// Every sub-module is installed into the same registrar. ContentManagerHandle,
		// CurrentProjectTagProvider, Context, ContentManager and BuildConfigProvider are resolved
		// below but are not bound in this method.
		registrar.install(new LocalStorageModule());
		registrar.install(new ConditionsModule());
		registrar.install(new RegistrationModule());
		registrar.install(new ProvidersModule());
		registrar.install(new LocationModule());
		registrar.install(new ComponentModule());
		registrar.install(new BluetoothModule());
		registrar.install(new SupportModule());
		registrar.install(new AccountDeletionModule());
		registrar.install(new RemoteStateModule());
		registrar.install(new NotificationPermissionModule());
		registrar.install(new IPLocationServiceModule());
		registrar.install(new ServicesModule());
		registrar.install(new ServicesModuleExtra());
		// A lambda body runs only when its binding is resolved, not during registerServices. Its
		// resolve calls therefore go to whatever scope is passed in at that time, and the params
		// argument is never read.
		registrar.bind(
				H_2.a.b(LocalStorageProvider.class),
				BindingScopeType.PROVIDER,
				D_2.a,
				(scope, params) -> {
					// The scope argument is cast to BindingScope, so a scope of any other type
					// would throw ClassCastException here.
					BindingScope resolver = (BindingScope) scope;
					// Each dependency is resolved with an empty BindingParams, and the result goes
					// through DependencyHelper.requireValue before the cast.
					ContentManagerHandle localStorage = (ContentManagerHandle) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(ContentManagerHandle.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					CurrentProjectTagProvider currentProjectTagProvider = (CurrentProjectTagProvider) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(CurrentProjectTagProvider.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					return new LocalStorageProvider(localStorage, currentProjectTagProvider);
				}
		);
		// TimeZoneProvider is satisfied by a CoreTimeZoneProvider built from the resolved
		// configuration holder.
		registrar.bind(
				H_2.a.b(TimeZoneProvider.class),
				BindingScopeType.PROVIDER,
				D_2.a,
				(scope, params) -> {
					BindingScope resolver = (BindingScope) scope;
					CoreConfigurationHolder coreConfigurationHolder = (CoreConfigurationHolder) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(CoreConfigurationHolder.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					return new CoreTimeZoneProvider(coreConfigurationHolder);
				}
		);
		// RecipeHolder and RecipeOverrideHolder are bound under the names "recipe" and
		// "recipeOverride", where the other bindings here pass D_2.a.
		registrar.bind(
				H_2.a.b(RecipeHolder.class),
				BindingScopeType.PROVIDER,
				"recipe",
				(scope, params) -> {
					BindingScope resolver = (BindingScope) scope;
					CoreConfigurationHolder coreConfigurationHolder = (CoreConfigurationHolder) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(CoreConfigurationHolder.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					return new RecipeHolder(coreConfigurationHolder);
				}
		);
		registrar.bind(
				H_2.a.b(RecipeOverrideHolder.class),
				BindingScopeType.PROVIDER,
				"recipeOverride",
				(scope, params) -> {
					BindingScope resolver = (BindingScope) scope;
					// RecipeOverrideHolder needs both a Context and the configuration holder. They
					// are resolved in that order.
					Context context = (Context) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(Context.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					CoreConfigurationHolder coreConfigurationHolder = (CoreConfigurationHolder) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(CoreConfigurationHolder.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					return new RecipeOverrideHolder(context, coreConfigurationHolder);
				}
		);
		// The CoroutineScope is bound under the name "singleThreadScope" with the SINGLETON scope
		// type and a DependencyBindings factory instead of a lambda.
		registrar.bind(
				H_2.a.b(CoroutineScope.class),
				BindingScopeType.SINGLETON,
				"singleThreadScope",
				new DependencyBindings(3)
		);
		// The binding is keyed by ContentManagerProviderDefinition, but the lambda returns a
		// ContentManagerProvider built from three resolved dependencies.
		registrar.bind(
				H_2.a.b(ContentManagerProviderDefinition.class),
				BindingScopeType.PROVIDER,
				D_2.a,
				(scope, params) -> {
					BindingScope resolver = (BindingScope) scope;
					Context context = (Context) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(Context.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					ContentManager contentManager = (ContentManager) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(ContentManager.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					BuildConfigProvider buildConfigProvider = (BuildConfigProvider) DependencyHelper.requireValue(
							resolver.resolve(
									H_2.a.b(BuildConfigProvider.class),
									D_2.a,
									new BindingParams(new Object[0])
							)
					);
					return new ContentManagerProvider(context, contentManager, buildConfigProvider);
				}
		);
		// ServiceRuntime is bound last, as SINGLETON, through a ServiceFactory.
		registrar.bind(
				H_2.a.b(ServiceRuntime.class),
				BindingScopeType.SINGLETON,
				D_2.a,
				new ServiceFactory(1)
		);
	}

	/**
	 * Unlike the lambdas, this resolves directly from the scope passed to initialize and acts at
	 * once. A handle whose store field is null would throw NullPointerException on load.
	 */
	@Override
	public final void initialize(BindingScope resolver) {
		ContentManagerHandle localStorage = (ContentManagerHandle)
				DependencyHelper.requireValue(
						resolver.resolve(
								H_2.a.b(ContentManagerHandle.class),
								D_2.a,
								new BindingParams(new Object[0])
						)
				);
		localStorage.store.load();
	}

	public static final class Companion {
	}
}
