package app.permissions2;

import app.performance.AppContextProvider;
import app.storage.ContentManagerHandle;
import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

import dependency.DependencyHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import logging.LoggerKt;

import registration.BindingParams;

/**
 * Read side of a stored set of strings, as StoredStringProperty reads its map: a missing key or a
 * stored null gives the default, a stored string is decoded as a JSON array, and the merger picks
 * the result. A stored string that fails to decode is logged and the failure rethrown.
 */
public final class StoredProperty implements Function0 {
    public final LocalStorageKey key;
    public final LocalStorageContainer container;
    public final Function3 merger;
    public final Object defaultValue;

    public StoredProperty(LocalStorageKey key, LocalStorageContainer container, Function3 merger, Object defaultValue) {
        this.key = key;
        this.container = container;
        this.merger = merger;
        this.defaultValue = defaultValue;
    }

    static KSerializer serializer() {
        return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
    }

    @Override
    public final Object invoke() {
        String handleName = "@".equals(key.getScopeName()) ? "project" : key.getScopeName();
        ContentManagerHandle handle = new ContentManagerHandle(handleName, container);
        String stored = container.read(key);
        Object fromStorage = defaultValue;
        if (stored != null) {
            Json json = (Json) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.getOrCreateKotlinClass(Json.class), Unit.INSTANCE, new BindingParams(new Object[0])));
            try {
                Object decoded = json.decodeFromString(serializer(), stored);
                if (decoded != null) {
                    fromStorage = decoded;
                }
            } catch (SerializationException e) {
                LoggerKt.error(AppContextProvider.scope().getLogger(), "String decoding of " + key.getName() + " went wrong: " + e.getMessage(), null);
                throw e;
            }
        }
        return merger.invoke(handle, defaultValue, fromStorage);
    }
}
