/*
 * Loads a RemoteStateEntry-based value for one key. It reads the stored text, decodes it as JSON
 * with the RemoteStateEntry serializer wrapped in e_2, and returns the merger's result for the
 * handle, the default and the decoded value. RemoteStateEntrySetter writes with the same wrapped
 * serializer, so the two must change together.
 */
package app.storage;

import kotlinx.serialization.SerializationException;

import Re.e_2;

import kotlinx.serialization.json.Json;

import condition.ConditionValue;
import registration.BindingParams;
import dependency.DependencyHelper;
import logging.LoggerKt;
import app.performance.AppContextProvider;
import app.util.Strings;

import com.allevan.core.remotestate.RemoteStateEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import hd.Reflection;

public final class RemoteStateEntryProperty implements Function0 {
    public final Object defaultValue;
    public final LocalStorageContainer container;
    public final LocalStorageKey key;
    public final Function3 merger;

    public RemoteStateEntryProperty(LocalStorageKey key, LocalStorageContainer container, Function3 merger, Object defaultValue) {
        this.key = key;
        this.container = container;
        this.merger = merger;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        LocalStorageKey storageKey = this.key;
        // The root scope "@" is reported to the merger as project, and other scopes go under their
        // own names.
        String handleName = Intrinsics.areEqual(storageKey.getScopeName(), "@") ? "project" : storageKey.getScopeName();
        LocalStorageContainer storageContainer = this.container;
        ContentManagerHandle contentManagerHandle = new ContentManagerHandle(handleName, storageContainer);
        String storageValue = storageContainer.read(storageKey);
        Object defaultValue = this.defaultValue;
        // Holds the default until a non-null decoded value replaces it, so missing text passes the
        // default to the merger twice.
        Object fromStorage = defaultValue;
        if (storageValue != null) {
            ConditionValue.Companion companion = ConditionValue.Companion;
            // Json is resolved from the application scope only when text is present, once per
            // read.
            Json json = (Json) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.a.b(Json.class), Unit.INSTANCE, new BindingParams(new Object[0])));
            try {
                Object decodeFromString = json.decodeFromString(new e_2(RemoteStateEntry.Companion.serializer()), storageValue);
                if (decodeFromString != null) {
                    fromStorage = decodeFromString;
                }
            } catch (SerializationException e) {
                // The exception is rethrown after logging, so corrupt text does not fall back to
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
