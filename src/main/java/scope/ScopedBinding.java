package scope;

import di.BindingProvider;
import di.container.Provider;
import kotlin.reflect.KClass;

/** The container's lazy handle under the name app.bindings.DependencyBindings uses. */
public final class ScopedBinding<T> extends BindingProvider<T> implements Provider<T> {
    public ScopedBinding(KClass type, BindingScope scope, Object qualifier) {
        super(type, scope, qualifier);
    }
}
