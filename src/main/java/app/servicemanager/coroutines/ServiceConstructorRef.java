/*
 * Function reference whose invoke takes no arguments and builds a new ServicesConfigurationHolder.
 * Other classes read its static MARKER field to trigger class initialization.
 */
package app.servicemanager.coroutines;

import runtime.FunctionReference;

import functions.Function0;

public final class ServiceConstructorRef extends FunctionReference implements Function0 {
    // Reading this field forces the class to initialize.
    public static final int MARKER;

    static {
        MARKER = 0;
        new ServiceConstructorRef(0, ServicesConfigurationHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ServicesConfigurationHolder();
    }

    public ServiceConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
