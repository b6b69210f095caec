/*
 * Defers resolving the `ConfigProvider` used to translate link labels, following the same steps as
 * the image service lookup. The result is passed through `DependencyHelper.resolved` instead of
 * `unwrap`. The first constructor only accepts a `D_2` qualifier, while the second accepts any
 * object and a raw `sc.a_2` container.
 */
package app.jaltavia;

import Tc.D_2;

import config.ConfigProvider;

import dependency.DependencyHelper;

import hd.H_2;

import java.util.Arrays;

public final class LinkItemTranslatorLazy implements gd.a_2 {
    public final scope.BindingScope scope;
    public final Object qualifier;
    public final Object[] parameters;

    public LinkItemTranslatorLazy(scope.BindingScope koin, D_2 qualifier, Object[] parameters) {
        this.scope = koin;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /** The container as the links collection's view holder reaches it. */
    public LinkItemTranslatorLazy(sc.a_2 koin, Object qualifier, Object[] parameters) {
        // Assigns the fields directly instead of delegating, because the other constructor
        // requires a `D_2` qualifier while this one accepts any object.
        this.scope = (scope.BindingScope) koin;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        kotlin.reflect.KClass type = H_2.a.b(ConfigProvider.class);
        Object[] objArr = this.parameters;
        registration.BindingParams params = new registration.BindingParams(Arrays.copyOf(objArr, objArr.length));
        // Each call builds new parameters and resolves again; any caching is left to the wrapper
        // that calls `a()`.
        return DependencyHelper.resolved(this.scope.resolve(type, this.qualifier, params));
    }
}
