package com.allevan.ticketing.providers.calrerel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.storage.ContentManagerHandle;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import dependency.DependencyHelper;

import scope.BindingScope;

import showclixrepository.CalrerelMemberRepository;

/**
 * Creates a CalrerelViewModel from dependencies resolved in the given scope. The passed
 * BindingParams are only null-checked.
 */
public final class CalrerelViewModelResolver implements Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        BindingScope $this$bind = (BindingScope) p0;
        BindingParams it = (BindingParams) p1;
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        Intrinsics.checkNotNullParameter(it, "it");
        CalrerelMemberConstructor constructor = CalrerelMemberConstructor.INSTANCE;
        // Resolves in constructor order: the repository first, then LocalStorage, both under the
        // default qualifier with empty params. CalrerelModule binds the repository with that
        // qualifier.
        Object obj = DependencyHelper.unwrap($this$bind.resolve(Reflection.getOrCreateKotlinClass(CalrerelMemberRepository.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        Object obj2 = DependencyHelper.unwrap($this$bind.resolve(Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));

        return constructor.invoke(obj, obj2);
    }
}
