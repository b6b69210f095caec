package scopes;

import di.BindingProvider;
import kotlin.reflect.KClass;
import scope.BindingScope;

/** The container's lazy handle under the name app.di.ServiceBinder uses. */
public final class BindingFactory<T> extends BindingProvider<T> {
    public BindingFactory(KClass type, BindingScope scope, Object qualifier) {
        super(type, scope, qualifier);
    }
}
