/*
 * Registers the search feature with the component registrar. It adds a SearchFeatureDefinition
 * under SearchFeature.KEY and a provider binding that maps U_2 to SearchProvidersViewModel.
 * install only delegates to FeatureModule.ModuleInstaller. Both nested classes build a new
 * SearchFeature on each invoke, and registerComponents uses the definition.
 */
package com.allevan.lorroren.search;

import androidx.lifecycle.U_2;

import registration.BindingParams;
import registry.ComponentRegistrar;

import app.bindings.DependencyBindings;

import scopes.BindingScopeType;

import hd.H_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import modules.FeatureModule;

import app.lorroren.BindingProviderAdapter;

import scope.BindingScope;

import app.search2.SearchProvidersViewModel;

import app.graphics.cache.ViewBindings;

public final class SearchModule implements FeatureModule {
    @Override // FeatureModule
    public void install(BindingScope bindingScope) {
        FeatureModule.ModuleInstaller.install(bindingScope);
    }

    @Override // FeatureModule
    public void registerComponents(ComponentRegistrar registrar) {
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        ViewBindings.register(registrar, SearchFeature.KEY, new SearchFeatureDefinition());
        // Registered with BindingScopeType.PROVIDER; DependencyBindings receives the argument 9
        // unchanged and is wrapped in a BindingProviderAdapter.
        registrar.register(H_2.a.b(U_2.class), BindingScopeType.PROVIDER, SearchProvidersViewModel.class, new BindingProviderAdapter(new DependencyBindings(9)));
    }

    // Constructor reference to SearchFeature
    public static final class SearchFeatureFactory extends FunctionReferenceImpl implements Function0 {
        /**
         * A single shared instance, which is possible because the reference holds no state.
         */
        public static final SearchFeatureFactory INSTANCE = new SearchFeatureFactory();

        public SearchFeatureFactory() {
            // Describes SearchFeature's no-argument constructor to Kotlin reflection: arity 0,
            // owner class, name, JVM signature and flags 0.
            super(0, SearchFeature.class, "<init>", "<init>()V", 0);
        }

        @Override
        public final SearchFeature invoke() {
            return new SearchFeature();
        }
    }

    // Builds a SearchFeature for the given scope and parameters
    public static final class SearchFeatureDefinition implements Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object receiver, Object params) {
            BindingScope bindingScope = (BindingScope) receiver;
            BindingParams it = (BindingParams) params;
            Intrinsics.checkNotNullParameter(bindingScope, "<this>");
            Intrinsics.checkNotNullParameter(it, "it");
            return new SearchFeature();
        }
    }
}
