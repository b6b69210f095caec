/*
 * Registers the schedule item bindings with the registrar. They cover a repository and two
 * ViewModel bindings, told apart by the ScheduleListViewModel and ScheduleViewModel class
 * qualifiers. Provider lambdas register the detail fragment and the schedule feature under their
 * feature keys. A ScheduleStore is bound under the MySchedule qualifier, and a condition predicate
 * under IsInMyScheduleCondition's key. Every registrar.bind call uses BindingScopeType.PROVIDER,
 * and initialize adds nothing beyond the interface default.
 */
package com.allevan.event.scheduleItem;

import Tc.D_2;

import androidx.lifecycle.ViewModel;

import registry.ComponentRegistrar;

import com.allevan.core.conditions.ConditionInfo;
import com.allevan.event.scheduleItem.conditions.IsInMyScheduleCondition;
import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleDetailFragment;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;


import app.bindings.DependencyBindings;

import app.servicemanager.coroutines.ServiceBindings;

import app.graphics.cache.ViewBindings;

import modules.FeatureModule;

import gd.p_2;

import hd.H_2;

import conditions2.ConditionPredicate;

import repository.ScheduleRepository;

import app.schedule.ScheduleViewModel;

import app.remotestate.ServiceFactory;

import scope.BindingScope;

import scopes.BindingScopeType;

import schedule.ScheduleStore;

import app.lorroren.ModuleBindings;

public final class ScheduleItemModule implements FeatureModule {

    @Override
    public final void registerServices(ComponentRegistrar registrar) {
        registrar.bind(
                H_2.a.b(ScheduleRepository.class),
                BindingScopeType.PROVIDER,
                D_2.a,
                new DependencyBindings(11)
        );
        ServiceFactory listViewModelFactory = new ServiceFactory(7);
        // Wraps the factory so the registrar receives a p_2 whose result is cast to ViewModel; the
        // ScheduleListViewModel.class qualifier separates it from the other ViewModel binding.
        p_2 listViewModelProvider = (scope, params) -> (ViewModel) listViewModelFactory.invoke(scope, params);
        registrar.bind(
                H_2.a.b(ViewModel.class),
                BindingScopeType.PROVIDER,
                ScheduleListViewModel.class,
                listViewModelProvider
        );
        ServiceBindings detailViewModelFactory = new ServiceBindings(7);
        p_2 detailViewModelProvider = (scope, params) -> (ViewModel) detailViewModelFactory.invoke(scope, params);
        // The same ViewModel type is bound a second time, distinguished only by the
        // ScheduleViewModel.class qualifier.
        registrar.bind(
                H_2.a.b(ViewModel.class),
                BindingScopeType.PROVIDER,
                ScheduleViewModel.class,
                detailViewModelProvider
        );
        // Reading the marker loads the constructor reference class.
        int detailMarker = ScheduleDetailFactory.INIT_MARKER;
        int detailMarkerAgain = ScheduleDetailFactory.INIT_MARKER;
        // Returns a new ScheduleDetailFragment on every call; the fragment's FEATURE_KEY decides
        // where bindFeature registers it.
        p_2 detailProvider = (scope, params) -> {
            int marker = ScheduleDetailFactory.INIT_MARKER;
            return new ScheduleDetailFragment();
        };
        ViewBindings.bindFeature(registrar, ScheduleDetailFragment.FEATURE_KEY, detailProvider);
        int scheduleMarker = ScheduleFactory.INIT_MARKER;
        int scheduleMarkerAgain = ScheduleFactory.INIT_MARKER;
        // Returns a new ScheduleFeature on every call, registered under
        // ScheduleFeature.FEATURE_KEY.
        p_2 scheduleProvider = (scope, params) -> {
            int marker = ScheduleFactory.INIT_MARKER;
            return new ScheduleFeature();
        };
        ViewBindings.bindFeature(registrar, ScheduleFeature.FEATURE_KEY, scheduleProvider);
        // Qualified by the string MySchedule, so a lookup must use that same qualifier to get this
        // store.
        registrar.bind(
                H_2.a.b(ScheduleStore.class),
                BindingScopeType.PROVIDER,
                "MySchedule",
                new ModuleBindings(4)
        );
        ConditionInfo.Key conditionKey = IsInMyScheduleCondition.conditionKey;
        app.binding.ServiceBindings conditionFactory = new app.binding.ServiceBindings(8);
        p_2 conditionProvider = (scope, params) -> (ConditionPredicate) conditionFactory.invoke(scope, params);
        // Keyed by IsInMyScheduleCondition.conditionKey, so resolving a ConditionPredicate with
        // that key runs the factory with the caller's scope and params.
        registrar.bind(
                H_2.a.b(ConditionPredicate.class),
                BindingScopeType.PROVIDER,
                conditionKey,
                conditionProvider
        );
    }

    @Override
    public final void initialize(BindingScope dependencyBindings) {
        // Only delegates to FeatureModule's default initialize.
        FeatureModule.super.initialize(dependencyBindings);
    }
}
