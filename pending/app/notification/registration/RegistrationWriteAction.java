package app.notification.registration;

import qualifiers.DefaultQualifier;

import com.allevan.core.notification.repository.Registration;

import runtime.Reflection;

import java.util.Arrays;

import localstorage.PropertyContainer;
import localstorage.PropertyKey;

import functions.Function1;

import app.performance.AppContextProvider;

import scope.BindingScope;

import registration.BindingParams;

import dependency.DependencyHelper;

import serialformat.SerializationFormat;

import serialcore.StringCodec;

import serializers.SerializerFactory;

/**
 * Writes a Registration, or null, as an encoded string under the key.
 */
public final class RegistrationWriteAction implements Function1 {
    public final PropertyContainer container;
    public final PropertyKey key;

    public RegistrationWriteAction(PropertyContainer propertyContainer, PropertyKey propertyKey) {
        this.container = propertyContainer;
        this.key = propertyKey;
    }

    @Override
    public final DefaultQualifier invoke(Object obj) {
        BindingScope scope = AppContextProvider.getScope();
        Object[] params = new Object[0];
        // Uses the format bound under the "localStorage" qualifier, cast to StringCodec.
        Object nullable = scope.get(Reflection.factory.getOrCreateKotlinClass(SerializationFormat.class), "localStorage", new BindingParams(Arrays.copyOf(params, 0)));
        StringCodec serializationformat = (StringCodec)DependencyHelper.resolve(nullable);
        // A null value is stored as an encoded null, not removed. Readers then return their
        // default for it.
        this.container.put(this.key, serializationformat.encodeToString(SerializerFactory.nullable(Registration.Companion.serializer()), obj));
        return DefaultQualifier.INSTANCE;
    }
}
