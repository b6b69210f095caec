package binding;

import kotlin.reflect.KClass;

import scope.BindingScope;

/** The container's lazy handle under the name the remote state and service tables use. */
public class Provider<T> extends di.BindingProvider<T> {
    public Provider(KClass<?> type, BindingScope scope, Object qualifier) {
        super(type, scope, qualifier);
    }

    public static Object get(Provider provider, Object[] params) {
        return provider.get(params);
    }
}
