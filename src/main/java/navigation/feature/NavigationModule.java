/*
 * Registers the navigation bindings with the dependency container: FeatureLayoutProvider lookups
 * resolve through DIFeatureResolverProvider and RouteResolver through a DependencyDefinition, both
 * with provider scope and the default qualifier.
 */
package navigation.feature;

import qualifiers.DefaultQualifier;

import app.di3.DependencyDefinition;

import com.allevan.lorroren.navigation.feature.DIFeatureResolver;
import com.allevan.lorroren.navigation.route.RouteResolver;

import functions.Function0;
import functions.Function2;

import scopes.BindingScopeType;

import modules.FeatureModule;

import navigation.feature.initializer.FeatureLayoutProvider;

import registration.BindingParams;
import registry.ComponentRegistrar;

import runtime.FunctionReference;
import runtime.Reflection;

import scope.BindingScope;

/**
 * Module for common navigation components.
 */
public final class NavigationModule implements FeatureModule {

    @Override
    public void declareServices(BindingScope scope) {
        FeatureModule.ModuleInstaller.install(scope);
    }

    @Override
    public void registerServices(ComponentRegistrar registrar) {
        // Reading the marker loads the constructor reference class.
        int initialized = DIFeatureResolverFactory.INITIALIZED;
        // The second read finds the class already initialised; its static block runs at most once.
        int initializedAgain = DIFeatureResolverFactory.INITIALIZED;
        // DIFeatureResolverProvider ignores scope and params, so each FeatureLayoutProvider
        // request yields a fresh DIFeatureResolver.
        registrar.register(Reflection.factory.getOrCreateKotlinClass(FeatureLayoutProvider.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, new DIFeatureResolverProvider());
        registrar.register(Reflection.factory.getOrCreateKotlinClass(RouteResolver.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, new DependencyDefinition(1));
    }

    // Builds a new DIFeatureResolver for each lookup.
    public static final class DIFeatureResolverProvider implements Function2<BindingScope, BindingParams, DIFeatureResolver> {
        @Override
        public final DIFeatureResolver invoke(BindingScope scope, BindingParams params) {
            int initialized = DIFeatureResolverFactory.INITIALIZED;
            return new DIFeatureResolver();
        }
    }

    public static final class DIFeatureResolverFactory extends FunctionReference implements Function0 {
        /**
         * Always 0; only the act of reading it matters, since that triggers the static block
         * below.
         */
        public static final int INITIALIZED;

        static {
            INITIALIZED = 0;
            // The reference built here is not stored; arity 0 and the no-argument signature
            // describe DIFeatureResolver's constructor.
            new DIFeatureResolverFactory(0, DIFeatureResolver.class, "<init>", "<init>()V", 0);
        }

        public DIFeatureResolverFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final DIFeatureResolver run() {
            // Each call constructs a separate resolver; nothing is cached.
            return new DIFeatureResolver();
        }
    }
}
