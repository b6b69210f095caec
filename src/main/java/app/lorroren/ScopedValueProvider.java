/*
 * Packs three zero-argument providers into one class, chosen by kind. Kind 0 resolves a StoreOwner
 * using parameters supplied by source. Kind 1 unwraps a DelegatingScope returned by source. Any
 * other kind passes the iterable from source to w_2.I0. Source is the only input, and invoke calls
 * it again each time it runs.
 */
package app.lorroren;

import Tc.D_2;

import Uc.w_2;

import androidx.lifecycle.Y_2;

import scope.BindingScope;

import hd.H_2;

import app.injection.Injector;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import registration.BindingParams;

import scope.DelegatingScope;
import scope.Scope;

import dependency.DependencyHelper;
import viewmodel.StoreOwner;

public final class ScopedValueProvider implements Function0 {
    public final Function0<?> source;
    public final int kind;

    public ScopedValueProvider(Function0<?> source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Resolves the store owner with the parameters supplied by the source, if any.
                final Function0<?> function0 = this.source;
                List list;
                Object[] array;
                // A null source, a null list or a null array all fall back to zero parameters, so
                // resolution still runs.
                if (function0 == null || (list = (List) function0.invoke()) == null
                        || (array = ((Collection) list).toArray(new Object[0])) == null) {
                    array = new Object[0];
                }
                BindingScope bindingScope = Injector.scope();
                Object[] params = Arrays.copyOf(array, array.length);
                Object qualifier = D_2.a;
                return (Y_2) DependencyHelper.unwrap(bindingScope.resolve(H_2.a.b(StoreOwner.class), qualifier, new BindingParams(Arrays.copyOf(params, params.length))));
            }          
            case 1: {
                // Unwraps a delegating scope to the scope it stands for.
                final Function0<?> getScope = this.source;
                // Unlike kind 0, a null source here throws instead of falling back.
                Intrinsics.checkNotNullParameter(getScope, "$getScope");
                Scope currentScope = (Scope) getScope.invoke();
                // Only one level is unwrapped. A delegate that is itself a DelegatingScope is
                // returned as it is.
                return currentScope instanceof DelegatingScope ? ((DelegatingScope) currentScope).delegate() : currentScope;
            }
            default: {
                final Function0<?> classNames = this.source;
                // Every kind other than 0 or 1 lands here, and a null source throws.
                Intrinsics.checkNotNullParameter(classNames, "$classNames");
                return w_2.I0((Iterable) classNames.invoke());
            } 
        }
    }
}
