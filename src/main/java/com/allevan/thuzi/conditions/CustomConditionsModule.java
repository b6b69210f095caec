/*
 * Registers two ConditionPredicate providers, for the custom answer condition and the virtual
 * access card condition, each under that condition's key.
 */
package com.allevan.thuzi.conditions;

import app.di.ServiceBinder;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import com.allevan.core.conditions.ConditionInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import modules.FeatureModule;

import conditions2.ConditionPredicate;

import scope.BindingScope;

public final class CustomConditionsModule implements FeatureModule {
    @Override
    public final void initialize(BindingScope bindingScope) {
        // Initialization adds nothing beyond the interface's default behaviour.
        FeatureModule.super.initialize(bindingScope);
    }

    @Override
    public final void registerServices(ComponentRegistrar componentRegistrar) {
        Intrinsics.checkNotNullParameter(componentRegistrar, "registrar");
        // The companion is touched only for its evaluation; the result is discarded.
        CustomAnswerCondition.Companion.getClass();
        ConditionInfo.Key key = CustomAnswerCondition.KEY;
        // The same ConditionPredicate class is bound twice, so callers tell the two apart only by
        // key.
        componentRegistrar.bindProvider(Reflection.getOrCreateKotlinClass(ConditionPredicate.class), BindingScopeType.PROVIDER, key, new CustomAnswerConditionProvider(new ServiceBinder(2)));
        VirtualAccessCardCondition.Companion.getClass();
        ConditionInfo.Key key2 = VirtualAccessCardCondition.KEY;
        // This provider chain resolves local storage when it runs, not at registration time.
        componentRegistrar.bindProvider(Reflection.getOrCreateKotlinClass(ConditionPredicate.class), BindingScopeType.PROVIDER, key2, new VirtualAccessCardConditionProvider(new LocalStorageProvider()));
    }
}
