/*
 * Builds a SurveyViewModel by resolving its two dependencies from the scope it is invoked on and
 * passing them to SurveyViewModelConstructor.
 */
package com.allevan.thuzi.survey;

import attendee.AttendeeService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.storage.ContentManagerHandle;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import dependency.DependencyHelper;

import scope.BindingScope;

public final class SurveyViewModelResolver implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        BindingScope $this$bind = (BindingScope) p1;
        BindingParams it = (BindingParams) p2;
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        // The incoming params are only null-checked; each lookup below uses fresh, empty
        // BindingParams instead.
        Intrinsics.checkNotNullParameter(it, "it");
        SurveyViewModelConstructor constructor = SurveyViewModelConstructor.INSTANCE;
        // Resolved in constructor order, storage first, both under the default qualifier, so the
        // bindings they rely on must use that qualifier too.
        Object obj = DependencyHelper.unwrap($this$bind.resolve(Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        Object obj2 = DependencyHelper.unwrap($this$bind.resolve(Reflection.getOrCreateKotlinClass(AttendeeService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        return constructor.invoke(obj, obj2);
    }
}
