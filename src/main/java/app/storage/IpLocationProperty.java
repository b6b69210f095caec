/*
 * Loads an IPLocation value for one storage key. It reads the raw text from the container, decodes
 * it as JSON with the IPLocation serializer, and hands the handle, the default and the decoded
 * value to the merger, whose result is returned. When nothing is stored, the default is passed as
 * both the default and the stored value.
 */
package app.storage;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.json.Json;

import condition.ConditionValue;
import registration.BindingParams;
import dependency.DependencyHelper;
import logging.LoggerKt;
import app.performance.AppContextProvider;
import app.util.Strings;

import com.allevan.core.services.iplocation.IPLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import hd.Reflection;

public final class IpLocationProperty implements Function0 {
    public final Object defaultValue;
    public final LocalStorageContainer container;
    public final LocalStorageKey key;
    public final Function3 merger;

    public IpLocationProperty(LocalStorageKey key, LocalStorageContainer container, Function3 merger, Object defaultValue) {
        this.key = key;
        this.container = container;
        this.merger = merger;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        LocalStorageKey storageKey = this.key;
        // The root scope "@" is named project in the handle, and any other scope keeps its own
        // name, so scope user gives handle user.
        String handleName = Intrinsics.areEqual(storageKey.getScopeName(), "@") ? "project" : storageKey.getScopeName();
        LocalStorageContainer storageContainer = this.container;
        ContentManagerHandle contentManagerHandle = new ContentManagerHandle(handleName, storageContainer);
        String storageValue = storageContainer.read(storageKey);
        Object defaultValue = this.defaultValue;
        Object fromStorage = defaultValue;
        if (storageValue != null) {
            ConditionValue.Companion companion = ConditionValue.Companion;
            // Json is fetched from the application scope on each read that finds stored text, not
            // once per property.
            Json json = (Json) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.a.b(Json.class), Unit.INSTANCE, new BindingParams(new Object[0])));
            try {
                Object decodeFromString = json.decodeFromString(Oe.a_2.c(IPLocation.Companion.serializer()), storageValue);
                // A decoded null keeps the default in place of a missing value.
                if (decodeFromString != null) {
                    fromStorage = decodeFromString;
                }
            } catch (SerializationException e) {
                // The failure is logged and rethrown, so a corrupt stored entry surfaces to the
                // caller instead of falling back to the default.
                LoggerKt.error(AppContextProvider.scope().getLogger(),
                        Strings.concat("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null);
                throw e;
            }
        }
        Object d = this.merger.invoke(contentManagerHandle, defaultValue, fromStorage);
        return d;
    }
}
