/*
 * Loads the stored value for one key, which UserSettings reads as Map<String, String>. It reads
 * the stored text and decodes it as JSON with a serializer built from L_2 over u0.a and
 * Oe.a_2.c(u0.a). It returns what the merger makes of the handle, the default and that value.
 * StoredStringSetter encodes with a serializer built the same way.
 */
package app.storage;

import kotlinx.serialization.SerializationException;

import Re.L_2;
import Re.u0;

import kotlinx.serialization.json.Json;

import condition.ConditionValue;
import registration.BindingParams;
import dependency.DependencyHelper;
import logging.LoggerKt;
import app.performance.AppContextProvider;
import app.util.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import hd.Reflection;

public final class StoredStringProperty implements Function0 {
    public final Object defaultValue;
    public final LocalStorageContainer container;
    public final LocalStorageKey key;
    public final Function3 merger;

    public StoredStringProperty(LocalStorageKey key, LocalStorageContainer container, Function3 merger, Object defaultValue) {
        this.key = key;
        this.container = container;
        this.merger = merger;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        LocalStorageKey storageKey = this.key;
        // Scope "@" appears to the merger as project, while a scope named user stays user.
        String handleName = Intrinsics.areEqual(storageKey.getScopeName(), "@") ? "project" : storageKey.getScopeName();
        LocalStorageContainer storageContainer = this.container;
        ContentManagerHandle contentManagerHandle = new ContentManagerHandle(handleName, storageContainer);
        String storageValue = storageContainer.read(storageKey);
        Object defaultValue = this.defaultValue;
        // Stays the default when the key has no text or decoding yields null.
        Object fromStorage = defaultValue;
        if (storageValue != null) {
            ConditionValue.Companion companion = ConditionValue.Companion;
            // Json is taken from the application scope under the Unit qualifier each time text is
            // found.
            Json json = (Json) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.a.b(Json.class), Unit.INSTANCE, new BindingParams(new Object[0])));
            try {
                Object decodeFromString = json.decodeFromString(new L_2(u0.a, Oe.a_2.c(u0.a)), storageValue);
                if (decodeFromString != null) {
                    fromStorage = decodeFromString;
                }
            } catch (SerializationException e) {
                // Logged and rethrown, so the caller sees the SerializationException instead of
                // the default.
                LoggerKt.error(AppContextProvider.scope().getLogger(),
                        Strings.concat("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null);
                throw e;
            }
        }
        Object d = this.merger.invoke(contentManagerHandle, defaultValue, fromStorage);
        return d;
    }
}
