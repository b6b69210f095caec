/*
 * Serializes a registration, or null, to JSON and writes the text into the container under its
 * key. Each call resolves the JSON format from the app binding scope with the localStorage
 * qualifier. The returned DefaultQualifier instance only signals that the write finished.
 */
package app.notification.registration;

import qualifiers.DefaultQualifier;

import com.allevan.core.notification.repository.Registration;

import runtime.Reflection;

import java.util.Arrays;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

import functions.Function1;

import app.performance.AppContextProvider;

import scope.BindingScope;

import registration.BindingParams;

import dependency.DependencyHelper;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.StringFormat;

import serializers.SerializerFactory;

public final class RegistrationWriteAction implements Function1 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    /**
     * Takes the container first and the key second, the reverse of the read action's constructor.
     */
    public RegistrationWriteAction(LocalStorageContainer propertyContainer, LocalStorageKey propertyKey) {
        this.container = propertyContainer;
        this.key = propertyKey;
    }

    @Override
    public final DefaultQualifier invoke(Object obj) {
        BindingScope scope = AppContextProvider.getScope();
        Object[] params = new Object[0];
        Object nullable = scope.get(Reflection.factory.getOrCreateKotlinClass(Json.class), "localStorage", new BindingParams(Arrays.copyOf(params, 0)));
        StringFormat serializationformat = (StringFormat)DependencyHelper.resolve(nullable);
        // With the nullable serializer, a null argument is stored as the JSON text null rather
        // than being rejected.
        this.container.write(this.key, serializationformat.encodeToString(SerializerFactory.nullable(Registration.Companion.serializer()), obj));
        return DefaultQualifier.INSTANCE;
    }
}
