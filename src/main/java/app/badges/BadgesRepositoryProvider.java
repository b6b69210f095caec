/*
 * Builds a BadgesRepositoryImpl for the ViewModel binding. It resolves BadgesRepository under the
 * default qualifier with an empty parameter list, then hands the unwrapped result to
 * BadgesRepositoryRef, ignoring the incoming BindingParams.
 */
package app.badges;

import data.BadgesRepository;

import scope.BindingScope;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import hd.Intrinsics;
import hd.Reflection;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import dependency.DependencyHelper;

public final class BadgesRepositoryProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.e(bindingScope, "<this>");
        Intrinsics.e(bindingParams, "it");
        // Arrays.copyOf of an empty array yields a fresh zero-length array, so the repository
        // lookup gets no parameters.
        return BadgesRepositoryRef.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.b(BadgesRepository.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
