/*
 * Serializes a push token string, or null, to JSON and writes it into the container under its key.
 * Each call resolves the JSON format from the app binding scope with the localStorage qualifier.
 * The returned DefaultQualifier instance only marks completion.
 */
package app.notification.registration;

import qualifiers.DefaultQualifier;

import runtime.Reflection;

import java.util.Arrays;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

import primitives.StringSerializer;

import functions.Function1;

import app.performance.AppContextProvider;

import scope.BindingScope;

import registration.BindingParams;

import dependency.DependencyHelper;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.StringFormat;

import serializers.SerializerFactory;

public final class TokenWriteAction implements Function1
{
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public TokenWriteAction(LocalStorageContainer propertyContainer, LocalStorageKey propertyKey) {
        this.container = propertyContainer;
        this.key = propertyKey;
    }

    @Override
    public final DefaultQualifier invoke(Object v)
    {
        BindingScope scope = AppContextProvider.getScope();
        Object[] params = new Object[0];
        Object nullable = scope.get(Reflection.factory.getOrCreateKotlinClass(Json.class), "localStorage", new BindingParams(Arrays.copyOf(params, 0)));
        StringFormat serializationformat = (StringFormat)DependencyHelper.resolve(nullable);
        // A null token is encoded as JSON null. TokenReadAction later decodes that to null and
        // replaces it with its default.
        String encodedString = serializationformat.encodeToString(SerializerFactory.nullable(StringSerializer.INSTANCE), v);
        this.container.write(this.key, encodedString);
        return DefaultQualifier.INSTANCE;
    }
}
