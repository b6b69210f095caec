package scopes;

import di.BindingProvider;
import kotlin.reflect.KClass;
import scope.BindingScope;

/** The container's lazy handle under the name app.di.ServiceBinder uses (the notification registration takes it as an injection.Provider). */
public final class BindingFactory<T> extends BindingProvider<T> implements injection.Provider<T> {
    public BindingFactory(KClass type, BindingScope scope, Object qualifier) {
        super(type, scope, qualifier);
    }
}
