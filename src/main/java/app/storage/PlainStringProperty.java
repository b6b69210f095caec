/*
 * Loads one value stored under a key. It reads the text from the container, decodes it as JSON
 * with the serializer u0.a, and returns whatever the merger makes of the handle, the default and
 * the decoded value. PlainStringSetter encodes with the same serializer, so text it writes decodes
 * here.
 */
package app.storage;

import kotlinx.serialization.SerializationException;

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

public final class PlainStringProperty implements Function0 {
    public final Object defaultValue;
    public final LocalStorageContainer container;
    public final LocalStorageKey key;
    public final Function3 merger;

    public PlainStringProperty(LocalStorageKey key, LocalStorageContainer container, Function3 merger, Object defaultValue) {
        this.key = key;
        this.container = container;
        this.merger = merger;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        LocalStorageKey storageKey = this.key;
        // Scope "@" maps to the handle name project, and any other scope name is used as is.
        String handleName = Intrinsics.areEqual(storageKey.getScopeName(), "@") ? "project" : storageKey.getScopeName();
        LocalStorageContainer storageContainer = this.container;
        ContentManagerHandle contentManagerHandle = new ContentManagerHandle(handleName, storageContainer);
        String storageValue = storageContainer.read(storageKey);
        Object defaultValue = this.defaultValue;
        // Starts as the default, so absent text, or a decode that yields null, hands the merger
        // the default twice.
        Object fromStorage = defaultValue;
        if (storageValue != null) {
            ConditionValue.Companion companion = ConditionValue.Companion;
            // Json comes from the application scope under the Unit qualifier and is looked up on
            // every read that finds text.
            Json json = (Json) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.a.b(Json.class), Unit.INSTANCE, new BindingParams(new Object[0])));
            try {
                Object decodeFromString = json.decodeFromString(u0.a, storageValue);
                if (decodeFromString != null) {
                    fromStorage = decodeFromString;
                }
            } catch (SerializationException e) {
                // Logs, then rethrows, so unreadable stored text fails the read instead of
                // reverting to the default.
                LoggerKt.error(AppContextProvider.scope().getLogger(),
                        Strings.concat("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null);
                throw e;
            }
        }
        Object d = this.merger.invoke(contentManagerHandle, defaultValue, fromStorage);
        return d;
    }
}
