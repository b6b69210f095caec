package app.injection;

import app.performance.AppContextProvider;
import scope.BindingScope;

/** The binding tables' access to the scope that is current when a factory runs: the app's container. */
public final class Injector {
    private Injector() {
    }

    public static BindingScope currentScope() {
        return AppContextProvider.scope();
    }

    /** The same scope, under the name the interface kit's providers call. */
    public static BindingScope scope() {
        return currentScope();
    }
}
