package app.storage;

import Ne.i_2;

import Se.b_2;

import app.condition.ConditionValue;
import registration.BindingParams;
import app.di.Dependencies;
import app.logging.Logger;
import app.performance.AppContextProvider;
import app.util.Strings;

import com.allevan.core.services.iplocation.IPLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Same read flow as StoredStringProperty, decoding through Oe.a_2.c around IPLocation's
 * serializer. A null read or a decoded null keeps the default.
 */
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
        // Scope "@" is reported to the merger as "project". Every other scope name passes through
        // unchanged.
        String handleName = Intrinsics.areEqual(storageKey.getScopeName(), "@") ? "project" : storageKey.getScopeName();
        LocalStorageContainer storageContainer = this.container;
        ContentManagerHandle contentManagerHandle = new ContentManagerHandle(handleName, storageContainer);
        String storageValue = storageContainer.read(storageKey);
        Object defaultValue = this.defaultValue;
        Object fromStorage = defaultValue;
        if (storageValue != null) {
            ConditionValue.Companion companion = ConditionValue.Companion;
            b_2 json = (b_2) Dependencies.unwrap(AppContextProvider.scope().get(Reflection.a.b(b_2.class), Unit.INSTANCE, new BindingParams(new Object[0])));
            try {
                Object decodeFromString = json.c(Oe.a_2.c(IPLocation.Companion.serializer()), storageValue);
                if (decodeFromString != null) {
                    fromStorage = decodeFromString;
                }
            } catch (i_2 e) {
                // The failure is logged and rethrown, so a bad stored string makes every read
                // throw until it is overwritten.
                Logger.error(AppContextProvider.scope().logger(),
                        Strings.concat("String decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null,
                        new Object[0], 6);
                throw e;
            }
        }
        // The merger gets the default and the stored-or-default value, and its return value is the
        // property's value.
        Object d = this.merger.invoke(contentManagerHandle, defaultValue, fromStorage);
        return d;
    }
}
