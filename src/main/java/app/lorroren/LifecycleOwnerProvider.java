/*
 * Resolves a StoreOwner from the injector's current scope with no parameters and the qualifier
 * D_2.a, unwraps the result and returns it cast to Y_2.
 */
package app.lorroren;

import Tc.D_2;

import androidx.lifecycle.Y_2;

import scope.BindingScope;

import hd.H_2;

import app.injection.Injector;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import registration.BindingParams;

import dependency.DependencyHelper;
import viewmodel.StoreOwner;

public final class LifecycleOwnerProvider implements Function0 {
    @Override
    public final Object invoke() {
        Object[] noParams = new Object[0];
        BindingScope scope = Injector.scope();
        // Copying the empty array twice still yields zero parameters.
        Object[] params = Arrays.copyOf(noParams, noParams.length);
        Object qualifier = D_2.a;
        return (Y_2) DependencyHelper.unwrap(scope.resolve(H_2.a.b(StoreOwner.class), qualifier, new BindingParams(Arrays.copyOf(params, params.length))));
    }
}
