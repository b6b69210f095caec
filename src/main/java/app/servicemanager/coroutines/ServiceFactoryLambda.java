/*
 * Binding factory that null-checks its scope and parameters, then returns a new
 * ServicesConfigurationHolder. ServicesModule registers it as the holder's singleton factory.
 */
package app.servicemanager.coroutines;

import functions.Function2;

import runtime.Checks;

import scope.BindingScope;
import registration.BindingParams;

public final class ServiceFactoryLambda implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        BindingScope receiver = (BindingScope) scope;
        BindingParams it = (BindingParams) params;
        Checks.checkNotNullParameter(receiver, "<this>");
        Checks.checkNotNullParameter(it, "it");
        // Reading MARKER first runs ServiceConstructorRef's static initializer.
        int marker = ServiceConstructorRef.MARKER;
        return new ServicesConfigurationHolder();
    }
}
