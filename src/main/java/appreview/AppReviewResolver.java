/*
 * Provider function for the can-request-app-review condition. It resolves a ContentManagerHandle
 * and a BuildConfigProvider from the given scope, each with the Unit qualifier and empty params,
 * and passes them to CanRequestAppReviewFactory. The params argument is only null-checked.
 */
package appreview;

import dependency.DependencyHelper;

import hd.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;

import app.storage.ContentManagerHandle;

import registration.BindingParams;

import scope.BindingScope;

import versionprovider.BuildConfigProvider;

public final class AppReviewResolver implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        Intrinsics.checkNotNullParameter((BindingParams) obj2, "it");
        ReflectionFactory reflection = H_2.a;
        // Argument order matters: storage must come first and build config second, matching the
        // factory's p0 and p1 casts.
        return CanRequestAppReviewFactory.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.resolve(reflection.getOrCreateKotlinClass(ContentManagerHandle.class), Unit.INSTANCE, new BindingParams(new Object[0]))), DependencyHelper.unwrap(bindingScope.resolve(reflection.getOrCreateKotlinClass(BuildConfigProvider.class), Unit.INSTANCE, new BindingParams(new Object[0]))));
    }
}
