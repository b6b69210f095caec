/*
 * Defers resolving the `ImageService` from the dependency scope until `a()` is called. `a()`
 * builds binding parameters from a copy of the stored array and resolves by class and qualifier.
 * The result is passed through `DependencyHelper.unwrap`. `LinkItemViewHolder` wraps this in `r_2`
 * and reads it through `getValue()`.
 */
package app.jaltavia;

import scope.BindingScope;

import app.imageservice.ImageService;

import dependency.DependencyHelper;

import hd.H_2;

import java.util.Arrays;

import registration.BindingParams;

public final class LinkItemServiceLazy implements gd.a_2 {
    public final BindingScope scope;
    public final Object qualifier;
    public final Object[] parameters;

    public LinkItemServiceLazy(BindingScope koin, Object qualifier, Object[] parameters) {
        this.scope = koin;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /** The container as the links collection's view holder reaches it. */
    public LinkItemServiceLazy(sc.a_2 koin, Object qualifier, Object[] parameters) {
        // The cast throws `ClassCastException` if the container given is not a `BindingScope`.
        this((scope.BindingScope) koin, qualifier, parameters);
    }

    @Override
    public final Object a() {
        kotlin.reflect.KClass type = H_2.a.b(ImageService.class);
        Object[] objArr = this.parameters;
        // Copying the array means later changes to the caller's array do not reach the resolve
        // call.
        BindingParams params = new BindingParams(Arrays.copyOf(objArr, objArr.length));
        return DependencyHelper.unwrap(this.scope.resolve(type, this.qualifier, params));
    }
}
