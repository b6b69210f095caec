/*
 * Resolves the ContentManagerHandle from the binding scope and builds a VirtualAccessCardCondition
 * from it through the shared factory.
 */
package com.allevan.thuzi.conditions;

import registration.BindingParams;

import app.storage.ContentManagerHandle;

import dependency.DependencyHelper;

import java.util.Arrays;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import internal.Reflection;

import scope.BindingScope;

public final class LocalStorageProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        Intrinsics.checkNotNullParameter(bindingParams, "it");
        // The incoming params are checked but not forwarded; the handle is resolved with an empty
        // BindingParams, and unwrap runs before the factory receives the value.
        return VirtualAccessCardConditionFactory.FACTORY.invoke(DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.getOrCreateKotlinClass(ContentManagerHandle.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
