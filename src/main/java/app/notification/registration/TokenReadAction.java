/*
 * Reads the stored push token for one key and container. Stored text is decoded from JSON as a
 * nullable string, and absent text or a decoded null is replaced by the default. The result then
 * goes to a merge callback along with a handle that names the scope. A malformed entry is logged,
 * and its SerializationException is rethrown instead of falling back to the default.
 */
package app.notification.registration;

import qualifiers.DefaultQualifier;

import runtime.Reflection;
import runtime.Checks;

import java.util.Arrays;

import app.storage.ContentManagerHandle;
import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

import primitives.StringSerializer;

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

public final class TokenReadAction implements Function0 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;
    public final Function3 merger;
    public final Object defaultValue;

    public TokenReadAction(LocalStorageKey propertyKey, LocalStorageContainer propertyContainer, Function3 function3, Object obj)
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
        // The scope name "@" becomes "project" for the handle; any other name is kept.
        String name = Checks.areEqual(property.getScopeName(), "@") ? "project" : property.getScopeName();
        LocalStorageContainer container = this.container;
        ContentManagerHandle handle = new ContentManagerHandle(name, container);
        String serialized = container.read(property);
        Object default2 = this.defaultValue;
        // Absent text skips the JSON lookup entirely. For example, with default d and nothing
        // stored, obj is d.
        if(serialized == null)
        {
            obj = default2;
        }
        else
        {
            ConditionValue.Companion companion = ConditionValue.Companion;
            BindingScope scope = AppContextProvider.getScope();
            Object[] params = new Object[0];
            DefaultQualifier parameters = DefaultQualifier.INSTANCE;
            // Uses the default qualifier, while TokenWriteAction encodes with the localStorage
            // qualifier.
            Object nullable = scope.get(Reflection.factory.getOrCreateKotlinClass(Json.class), parameters, new BindingParams(Arrays.copyOf(params, 0)));
            Json serializationformat = (Json)DependencyHelper.resolve(nullable);
            try
            {
                obj = serializationformat.decodeFromString(SerializerFactory.nullable(StringSerializer.INSTANCE), serialized);
            }
            catch(SerializationException serializationException)
            {
                LoggerKt.error(AppContextProvider.getScope().getLogger(), StringFormatter.format("String decoding of ", companion.getClass(), " went wrong: ", serializationException.getMessage()), null);
                throw serializationException;
            }
            // Stored JSON null also ends up as the default, so the result cannot tell a stored
            // null from a missing key.
            if(obj == null){obj = default2;}
        }
        // With DefaultStringMerger the third argument wins, so the result is the decoded token or
        // the default.
        return this.merger.invoke(handle, default2, obj);
    }
}
