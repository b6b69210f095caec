/*
 * Wires the IP location feature into the dependency registrar and starts its service.
 * registerServices binds five entries: a singleton DefaultModule, an IPLocationRecipe under the
 * "recipe" qualifier, a singleton LocationProvider, IPLocationService, and a ConditionPredicate
 * keyed by the restricted-area condition. The IPLocationService factory resolves the
 * LocationProvider binding, so both types lead to the object that binding yields. The recipe
 * factory resolves the DefaultModule binding from the scope and passes it through the shared
 * constructor reference. initialize then resolves LocationProvider so the service exists once
 * startup finishes.
 */
package com.allevan.core.services.iplocation;

import conditions2.ConditionPredicate;
import conditions2.ProviderBinding;

import app.binding.DefaultModule;
import iplocation.IPLocationRecipe;
import app.binding.LocationProvider;
import app.binding.ServiceBindings;
import app.binding.BindingFactory;

import kotlinbase.Unit;

import com.allevan.core.conditions.ConditionInfo;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import kotlinjvm.Checks;
import kotlinjvm.FunctionReference;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;

import kotlin.reflect.KClass;

import java.util.Arrays;

import dependency.DependencyHelper;

import modules.FeatureModule;

import registration.BindingParams;
import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

public final class IPLocationServiceModule implements FeatureModule {
    @Override
    public final void registerServices(ComponentRegistrar componentRegistrar) {
        Checks.checkNotNullParameter(componentRegistrar, "registrar");
        int holderMarker = ConfigurationHolderConstructorRef.MARKER;
        int holderMarker2 = ConfigurationHolderConstructorRef.MARKER;
        ConfigurationHolderFactory holderFactory = new ConfigurationHolderFactory();
        Unit noQualifier = Unit.INSTANCE;
        ReflectionFactory reflectionFactory = Reflection.factory;
        KClass holderType = reflectionFactory.getOrCreateKotlinClass(DefaultModule.class);
        BindingScopeType singleton = BindingScopeType.SINGLETON;
        // DefaultModule is bound once, as a singleton with no qualifier, and
        // ConfigurationHolderFactory builds it without reading the scope or parameters.
        componentRegistrar.register(holderType, singleton, noQualifier, holderFactory);
        RecipeConstructorRef recipeRef = RecipeConstructorRef.INSTANCE;
        RecipeConstructorRef recipeRef2 = RecipeConstructorRef.INSTANCE;
        RecipeFactory recipeFactory = new RecipeFactory();
        KClass recipeType = reflectionFactory.getOrCreateKotlinClass(IPLocationRecipe.class);
        BindingScopeType provider = BindingScopeType.PROVIDER;
        // The recipe uses the provider scope type and the "recipe" qualifier, so any lookup must
        // pass that same qualifier to reach this binding.
        componentRegistrar.register(recipeType, provider, "recipe", recipeFactory);
        ServiceBindings serviceCreator = new ServiceBindings(0);
        // This unqualified LocationProvider binding is the one that both the IPLocationService
        // factory below and initialize resolve.
        componentRegistrar.register(reflectionFactory.getOrCreateKotlinClass(LocationProvider.class), singleton, noQualifier, serviceCreator);
        // The same service under its own type, a ServiceHandle that the service manager (app.servicemanager.coroutines.ServiceBindings(0)) switches.
        componentRegistrar.register(reflectionFactory.getOrCreateKotlinClass(IPLocationService.class), singleton, noQualifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, params) -> DependencyHelper.unwrap(((BindingScope) scope).resolve(Reflection.factory.getOrCreateKotlinClass(LocationProvider.class), noQualifier, new BindingParams(new Object[0]))));
        IPLocationRestrictedAreaCondition.Companion.getClass();
        ConditionInfo.Key conditionKey = IPLocationRestrictedAreaCondition.conditionKey;
        BindingFactory conditionCreator = new BindingFactory(0);
        ProviderBinding conditionProvider = new ProviderBinding(conditionCreator);
        // The predicate is qualified by the restricted-area condition's key, which tells it apart
        // from other ConditionPredicate bindings of the same type.
        componentRegistrar.register(reflectionFactory.getOrCreateKotlinClass(ConditionPredicate.class), provider, conditionKey, conditionProvider);
    }

    /**
     * Must run after registerServices, because it resolves the LocationProvider binding registered
     * there. The Unit qualifier and empty parameter list match that unqualified binding.
     */
    @Override
    public final void initialize(BindingScope bindingScope) {
        Checks.checkNotNullParameter(bindingScope, "resolver");
        Object[] bindingArgs = new Object[0];
        Unit noQualifier = Unit.INSTANCE;
        // Resolves the service eagerly so it is created at startup.
        DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.getOrCreateKotlinClass(LocationProvider.class), noQualifier, new BindingParams(Arrays.copyOf(bindingArgs, 0))));
    }

    /** Constructor reference to {@link IPLocationConfigurationHolder}. */
    public static final class ConfigurationHolderConstructorRef extends FunctionReference implements Function0 {
        public static final int MARKER;

        static {
            MARKER = 0;
            new ConfigurationHolderConstructorRef(0, DefaultModule.class, "<init>", "<init>()V", 0);
        }

        @Override
        public final Object invoke() {
            // Returns a new DefaultModule on every call; nothing is cached here.
            return new DefaultModule();
        }

        public ConfigurationHolderConstructorRef(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /** Constructor reference to {@link IPLocationRecipe}. */
    public static final class RecipeConstructorRef extends FunctionReference implements Function1 {
        /**
         * Single shared instance that RecipeFactory uses to turn a resolved DefaultModule into a
         * recipe.
         */
        public static final RecipeConstructorRef INSTANCE = new RecipeConstructorRef(1, IPLocationRecipe.class, "<init>",
                "<init>(Lcom/allevan/core/services/iplocation/IPLocationConfigurationHolder;)V", 0);

        @Override
        public final Object invoke(Object o) {
            // The argument must be a non-null DefaultModule. Anything else fails the cast or the
            // null check before a recipe is built.
            DefaultModule holder = (DefaultModule) o;
            Checks.checkNotNullParameter(holder, "p0");
            return new IPLocationRecipe(holder);
        }

        public RecipeConstructorRef(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Factory for the DefaultModule binding. After null checks on the scope and the parameters, it
     * returns a new DefaultModule.
     */
    public static final class ConfigurationHolderFactory implements Function2 {
        @Override
        public final Object invoke(Object o, Object o1) {
            BindingScope bindingScope = (BindingScope) o;
            BindingParams bindingParams = (BindingParams) o1;
            Checks.checkNotNullParameter(bindingScope, "<this>");
            Checks.checkNotNullParameter(bindingParams, "it");
            int holderMarker = ConfigurationHolderConstructorRef.MARKER;
            return new DefaultModule();
        }
    }

    /**
     * Factory for the recipe binding; it takes its one dependency from the same scope it is
     * invoked on.
     */
    public static final class RecipeFactory implements Function2 {
        @Override
        public final Object invoke(Object o, Object o1) {
            BindingScope bindingScope = (BindingScope) o;
            BindingParams bindingParams = (BindingParams) o1;
            Checks.checkNotNullParameter(bindingScope, "<this>");
            Checks.checkNotNullParameter(bindingParams, "it");
            RecipeConstructorRef recipeRef = RecipeConstructorRef.INSTANCE;
            Object[] bindingArgs = new Object[0];
            Unit noQualifier = Unit.INSTANCE;
            // Resolves the unqualified DefaultModule with empty parameters, unwraps it and hands
            // it to the shared constructor reference. The recipe therefore wraps whatever instance
            // the DefaultModule binding holds.
            return recipeRef.invoke(DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.getOrCreateKotlinClass(DefaultModule.class), noQualifier, new BindingParams(Arrays.copyOf(bindingArgs, 0)))));
        }
    }
}
