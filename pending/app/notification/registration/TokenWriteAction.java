package app.notification.registration;

import qualifiers.DefaultQualifier;

import runtime.Reflection;

import java.util.Arrays;

import localstorage.PropertyContainer;
import localstorage.PropertyKey;

import primitives.StringSerializer;

import functions.Function1;

import app.performance.AppContextProvider;

import scope.BindingScope;

import registration.BindingParams;

import dependency.DependencyHelper;

import serialformat.SerializationFormat;

import serialcore.StringCodec;

import serializers.SerializerFactory;

/**
 * Encodes a token string, null allowed, and stores it under the key.
 */
public final class TokenWriteAction implements Function1
{
    public final PropertyContainer container;
    public final PropertyKey key;

    public TokenWriteAction(PropertyContainer propertyContainer, PropertyKey propertyKey) {
        this.container = propertyContainer;
        this.key = propertyKey;
    }

    @Override
    public final DefaultQualifier invoke(Object v)
    {
        BindingScope scope = AppContextProvider.getScope();
        Object[] params = new Object[0];
        // The format comes from the "localStorage" qualifier and must be a StringCodec.
        Object nullable = scope.get(Reflection.factory.getOrCreateKotlinClass(SerializationFormat.class), "localStorage", new BindingParams(Arrays.copyOf(params, 0)));
        StringCodec serializationformat = (StringCodec)DependencyHelper.resolve(nullable);
        // The serializer is nullable, so null is written as an encoded null instead of clearing
        // the entry.
        String encodedString = serializationformat.encodeToString(SerializerFactory.nullable(StringSerializer.INSTANCE), v);
        this.container.put(this.key, encodedString);
        return DefaultQualifier.INSTANCE;
    }
}
