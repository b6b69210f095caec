package app.notification.registration;

import qualifiers.DefaultQualifier;

import runtime.Reflection;
import runtime.Checks;

import java.util.Arrays;

import app.storage.ContentManagerHandle;
import localstorage.PropertyContainer;
import localstorage.PropertyKey;

import primitives.StringSerializer;

import functions.Function0;
import functions.Function3;

import conditions.ConditionValue;

import app.performance.AppContextProvider;

import scope.BindingScope;

import registration.BindingParams;

import dependency.DependencyHelper;

import serialformat.SerializationFormat;

import serializers.SerializerFactory;

import app.serialization.SerializationException;

import logextensions.LoggerExtensions;

import text.StringFormatter;

/**
 * Reads the stored push token string, falling back to the default when it is missing or null.
 */
public final class TokenReadAction implements Function0 {
    public final PropertyContainer container;
    public final PropertyKey key;
    public final Function3 merger;
    public final Object defaultValue;

    public TokenReadAction(PropertyKey propertyKey, PropertyContainer propertyContainer, Function3 function3, Object obj)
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
        PropertyKey property = this.key;
        // "@" maps to "project" for the handle name only. The storage lookup still uses the key
        // itself.
        String name = Checks.areEqual(property.getName(), "@") ? "project" : property.getName();
        PropertyContainer container = this.container;
        ContentManagerHandle handle = new ContentManagerHandle(name, container);
        String serialized = container.get(property);
        Object default2 = this.defaultValue;
        // No stored entry means no decoding and no format lookup.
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
            Object nullable = scope.get(Reflection.factory.getOrCreateKotlinClass(SerializationFormat.class), parameters, new BindingParams(Arrays.copyOf(params, 0)));
            SerializationFormat serializationformat = (SerializationFormat)DependencyHelper.resolve(nullable);
            try
            {
                // The serializer is nullable, so an encoded null comes back as null and is
                // replaced by the default.
                obj = serializationformat.decodeFromString(SerializerFactory.nullable(StringSerializer.INSTANCE), serialized);
            }
            catch(SerializationException serializationException)
            {
                LoggerExtensions.log(AppContextProvider.getScope().getLogger(), StringFormatter.format("String decoding of ", companion.getClass(), " went wrong: ", serializationException.getMessage()), null, new Object[0], 6);
                // The failure is logged at level 6 and rethrown. A damaged stored token keeps
                // failing reads until it is rewritten.
                throw serializationException;
            }
            if(obj == null){obj = default2;}
        }
        return this.merger.invoke(handle, default2, obj);
    }
}
