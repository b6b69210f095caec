/*
 * Reads the stored registration for one key and container, decodes it from JSON, and passes the
 * result through a merge callback. Nothing is read until invoke runs. The JSON format is looked up
 * in the app binding scope only when stored text exists. A decoding error is logged and rethrown;
 * missing text or a decoded null falls back to the default.
 */
package app.notification.registration;

import qualifiers.DefaultQualifier;

import com.allevan.core.notification.repository.Registration;

import runtime.Checks;
import runtime.Reflection;

import java.util.Arrays;

import app.storage.ContentManagerHandle;
import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

import functions.Function0;
import functions.Function3;

import condition.ConditionValue;

import app.performance.AppContextProvider;

import scope.BindingScope;

import registration.BindingParams;

import dependency.DependencyHelper;

import kotlinx.serialization.json.Json;

import serializers.SerializerFactory;

import kotlinx.serialization.SerializationException;

import logging.LoggerKt;

import text.StringFormatter;

public final class RegistrationReadAction implements Function0
{
    public final LocalStorageContainer container;
    public final LocalStorageKey key;
    public final Function3 merger;
    public final Object defaultValue;

    public RegistrationReadAction(LocalStorageKey propertyKey, LocalStorageContainer propertyContainer, Function3 function3, Object obj)
    {
        this.key = propertyKey;
        this.container = propertyContainer;
        this.merger = function3;
        this.defaultValue = obj;
    }

    @Override
    public final Object invoke()
    {
        Object obj;
        LocalStorageKey property = this.key;
        // The merge callback sees the scope name "@" as "project"; every other scope name passes
        // through unchanged.
        String name = Checks.areEqual(property.getScopeName(), "@") ? "project" : property.getScopeName();
        LocalStorageContainer container = this.container;
        ContentManagerHandle handle = new ContentManagerHandle(name, container);
        String serialized = container.read(property);
        Object default2 = this.defaultValue;
        if(serialized != null)
        {
            ConditionValue.Companion companion = ConditionValue.Companion;
            BindingScope scope = AppContextProvider.getScope();
            Object[] params = new Object[0];
            DefaultQualifier parameters = DefaultQualifier.INSTANCE;
            // Resolves the JSON format with the default qualifier, while the write action asks for
            // the localStorage qualifier.
            Object nullable = scope.get(Reflection.factory.getOrCreateKotlinClass(Json.class), parameters, new BindingParams(Arrays.copyOf(params, 0)));
            Json serializationformat = (Json)DependencyHelper.resolve(nullable);
            try
            {
                // The nullable serializer lets stored JSON null decode to null instead of failing.
                obj = serializationformat.decodeFromString(SerializerFactory.nullable(Registration.Companion.serializer()), serialized);
            }
            catch(SerializationException serializationException)
            {
                // Bad input is never replaced with the default: the error is logged with the
                // companion's class in the message, then rethrown to the caller.
                LoggerKt.error(AppContextProvider.getScope().getLogger(), StringFormatter.format("String decoding of ", companion.getClass(), " went wrong: ", serializationException.getMessage()), null);
                throw serializationException;
            }
            if(obj == null){obj = default2;}
        }
        else
        {
            obj = default2;
        }
        // With DefaultValueMerger the chosen value is returned, so an absent entry yields the null
        // default given by the reader factory.
        return this.merger.invoke(handle, default2, obj);
    }
}
