/*
 * Registers the Fanscan feature's dependencies with a ComponentRegistrar: view bindings under
 * FANSCAN_KEY, a view model, a resolver and a service. Each binding is a Function2 that receives
 * the BindingScope and BindingParams when it is resolved. The resolver and service bindings take
 * their collaborators from that scope under the default qualifier and pass them to constructor
 * references that build FanscanResolver and FanscanService. The service is registered as
 * SINGLETON, while the view model and resolver are registered as PROVIDER.
 */
package com.allevan.thuzi.fanscan;

import scan.FanscanResolver;
import scan.FanscanResolverContract;
import scan.FanscanService;
import scan.FanscanViewModel;

import qualifiers.DefaultQualifier;

import androidx.lifecycle.U_2;

import app.di2.FeatureProviders;
import app.graphics.cache.ViewBindings;
import app.storage.ContentManagerHandle;
import viewmodel.ViewModelFactory;

import com.allevan.lorroren.navigation.route.RouteController;

import links.LinkResolver;

import api.ThuziAPI;

import logging.Logger;

import functions.Function2;
import functions.Function3;

import runtime.Checks;
import runtime.FunctionReference;
import runtime.Reflection;

import java.util.Arrays;

import dependency.DependencyHelper;

import modules.FeatureModule;

import registration.BindingParams;
import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

public final class FanscanModule implements FeatureModule {

    @Override
    public void registerServices(ComponentRegistrar registrar) {
        Checks.checkParameter(registrar, "registrar");
        ViewBindings.bind(registrar, FanscanFeature.FANSCAN_KEY, new FeatureProviders(3));

        // The view model is bound under the generic key, with its own class as qualifier
        registrar.register(
                Reflection.factory.getOrCreateKotlinClass(U_2.class),
                BindingScopeType.PROVIDER,
                FanscanViewModel.class,
                new ProviderBinding(new ViewModelFactory(2))
        );

        // Registered under the contract type, so a request for FanscanResolverContract receives
        // the FanscanResolver that ResolverBinding builds.
        registrar.register(
                Reflection.factory.getOrCreateKotlinClass(FanscanResolverContract.class),
                BindingScopeType.PROVIDER,
                DefaultQualifier.instance,
                new ResolverBinding()
        );

        // Uses SINGLETON scope, unlike the PROVIDER scope of the two bindings above it.
        registrar.register(
                Reflection.factory.getOrCreateKotlinClass(FanscanService.class),
                BindingScopeType.SINGLETON,
                DefaultQualifier.instance,
                new ServiceBinding()
        );
    }

    /**
     * Adds no setup of its own and only runs the interface's default initialization.
     */
    @Override
    public void initialize(BindingScope bindingScope) {
        FeatureModule.super.initialize(bindingScope);
    }

    /**
     * Resolves LinkResolver and then RouteController from the scope it is invoked with, in the
     * same order as ResolverFactory's p0 and p1. If the two were swapped, the casts in
     * ResolverFactory.invoke would throw ClassCastException.
     */
    public static final class ResolverBinding implements Function2 {
        @Override
        public Object invoke(Object scope, Object o2) {
            BindingScope bindingScope = (BindingScope) scope;
            BindingParams bindingParams = (BindingParams) o2;
            // Both the scope and the params must be non-null. The strings are the labels
            // Checks.checkParameter uses for the two arguments.
            Checks.checkParameter(bindingScope, "<this>");
            Checks.checkParameter(bindingParams, "it");
            return ResolverFactory.INSTANCE.invoke(
                    DependencyHelper.<LinkResolver>resolve(
                            bindingScope.get(Reflection.factory.getOrCreateKotlinClass(LinkResolver.class), DefaultQualifier.instance,
                                    new BindingParams(Arrays.copyOf(new Object[0], 0)))
                    ),
                    DependencyHelper.<RouteController>resolve(
                            bindingScope.get(Reflection.factory.getOrCreateKotlinClass(RouteController.class), DefaultQualifier.instance,
                                    new BindingParams(Arrays.copyOf(new Object[0], 0)))
                    )
            );
        }
    }

    /**
     * Resolves ThuziAPI, ContentManagerHandle and Logger, in that order, to match
     * ThuziServiceFactory's p0, p1 and p2. Each one is looked up under the default qualifier with
     * empty params.
     */
    public static final class ServiceBinding implements Function2 {

        @Override
        public Object invoke(Object scope, Object o2) {
            BindingScope bindingScope = (BindingScope) scope;
            BindingParams bindingParams = (BindingParams) o2;
            Checks.checkParameter(bindingScope, "<this>");
            Checks.checkParameter(bindingParams, "it");
            return ThuziServiceFactory.INSTANCE.invoke(
                    DependencyHelper.<ThuziAPI>resolve(
                            bindingScope.get(Reflection.factory.getOrCreateKotlinClass(ThuziAPI.class), DefaultQualifier.instance,
                                    new BindingParams(Arrays.copyOf(new Object[0], 0)))
                    ),
                    DependencyHelper.<ContentManagerHandle>resolve(
                            bindingScope.get(Reflection.factory.getOrCreateKotlinClass(ContentManagerHandle.class), DefaultQualifier.instance,
                                    new BindingParams(Arrays.copyOf(new Object[0], 0)))
                    ),
                    DependencyHelper.<Logger>resolve(
                            bindingScope.get(Reflection.factory.getOrCreateKotlinClass(Logger.class), DefaultQualifier.instance,
                                    new BindingParams(Arrays.copyOf(new Object[0], 0)))
                    )
            );
        }
    }

    /**
     * Wraps a ViewModelFactory and passes it the scope and params exactly as it receives them.
     */
    public static final class ProviderBinding implements Function2 {
        public final Function2 provider;

        public ProviderBinding(ViewModelFactory provider) {
            this.provider = provider;
        }

        @Override
        public Object invoke(Object o, Object o2) {
            BindingScope bindingScope = (BindingScope) o;
            BindingParams bindingParams = (BindingParams) o2;
            Checks.checkParameter(bindingScope, "$this$bindProvider");
            Checks.checkParameter(bindingParams, "params");
            // The factory's result is cast to U_2, so any other return type fails here with
            // ClassCastException.
            return (U_2) provider.invoke(bindingScope, bindingParams);
        }
    }

    /**
     * A stateless function reference to FanscanResolver's two-argument constructor.
     * ResolverBinding shares its single INSTANCE.
     */
    public static final class ResolverFactory extends FunctionReference implements Function2 {

        /**
         * The arguments give the arity, owner class, name and descriptor to FunctionReference.
         * invoke below builds the object directly and does not read them.
         */
        public static final ResolverFactory INSTANCE = new ResolverFactory(2, FanscanResolver.class, "<init>", "<init>(Lcom/allevan/lorroren/links/resolver/LinkResolver;Lcom/allevan/lorroren/navigation/route/RouteController;)V", 0);

        public ResolverFactory(int i, Class owner, String name, String signature, int flags) {
            super(i, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object p0, Object p1) {
            LinkResolver p0$cast = (LinkResolver) p0;
            RouteController p1$cast = (RouteController) p1;
            Checks.checkParameter(p0$cast, "p0");
            Checks.checkParameter(p1$cast, "p1");
            // Both arguments are checked for null before the constructor runs, so a missing
            // dependency fails here and not later inside the resolver.
            return new FanscanResolver(p0$cast, p1$cast);
        }
    }

    /**
     * A stateless function reference of arity 3 to FanscanService's constructor, used through
     * INSTANCE by ServiceBinding.
     */
    public static final class ThuziServiceFactory extends FunctionReference implements Function3 {

        public static final ThuziServiceFactory INSTANCE = new ThuziServiceFactory(3, FanscanService.class, "<init>", "<init>(Lcom/allevan/thuzi/ThuziAPI;Lcom/allevan/core/localstorage/LocalStorage;Lcom/allevan/toolkit/logging/Logging;)V", 0);

        public ThuziServiceFactory(int i, Class owner, String name, String signature, int flags) {
            super(i, owner, name, signature, flags);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            ThuziAPI p0$cast = (ThuziAPI) p0;
            ContentManagerHandle p1$cast = (ContentManagerHandle) p1;
            Logger p2$cast = (Logger) p2;
            Checks.checkParameter(p0$cast, "p0");
            Checks.checkParameter(p1$cast, "p1");
            Checks.checkParameter(p2$cast, "p2");
            // Argument order is ThuziAPI, ContentManagerHandle, Logger, as the casts above
            // require.
            return new FanscanService(p0$cast, p1$cast, p2$cast);
        }
    }
}
