/*
 * Registers the survey feature's services: a view binding under SurveyFeature.FEATURE_KEY and a
 * ViewModel provider keyed by the SurveyViewModel class. Creation runs through a chain:
 * SurveyViewModelProvider casts the result, SurveyViewModelResolver resolves the dependencies, and
 * SurveyViewModelConstructor builds the view model.
 */
package com.allevan.thuzi.survey;

import androidx.lifecycle.ViewModel;

import scopes.BindingScopeType;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;

import app.graphics.cache.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scope.BindingScope;

import app.servicemanager.coroutines.ServiceBindings;

import viewmodel.SurveyViewModel;

public final class SurveyModule implements FeatureModule {

    @Override
    public final void registerServices(ComponentRegistrar registrar) {
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        SurveyFeature.Companion.getClass();
        ServiceBindings serviceBindings = new ServiceBindings(4);
        FeatureKey featureKey = SurveyFeature.FEATURE_KEY;
        // Ties the view to the same key SurveyFeature.getKey returns.
        ViewBindings.bindView(registrar, featureKey, serviceBindings);
        SurveyViewModelConstructor viewModelConstructor = SurveyViewModelConstructor.INSTANCE;
        SurveyViewModelResolver viewModelResolver = new SurveyViewModelResolver();
        SurveyViewModelProvider viewModelProvider = new SurveyViewModelProvider(viewModelResolver);
        // Bound under the ViewModel type, with the class object as qualifier, which tells this
        // view model apart from others such as CalrerelViewModel.
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), BindingScopeType.PROVIDER, SurveyViewModel.class, viewModelProvider);
    }

    @Override
    public final void initialize(BindingScope bindingScope) {
        FeatureModule.super.initialize(bindingScope);
    }
}
