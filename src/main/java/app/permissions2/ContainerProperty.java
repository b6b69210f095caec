/*
 * Invoked as a one-argument function, it resolves the Json format bound as "localStorage" in the
 * root binding scope on each call, encodes the given value as a nullable set of strings and writes
 * that text under its key, returning Unit.
 */
package app.permissions2;

import app.performance.AppContextProvider;
import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

import dependency.DependencyHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

import registration.BindingParams;

/**
 * Write side of a stored set of strings: encodes it with the serializer StoredProperty decodes
 * with and replaces the stored string.
 */
public final class ContainerProperty implements Function1 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public ContainerProperty(LocalStorageContainer container, LocalStorageKey key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast requires the binding to be a StringFormat, otherwise a ClassCastException is
        // thrown before anything is written.
        StringFormat format = (StringFormat) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.getOrCreateKotlinClass(Json.class), "localStorage", new BindingParams(new Object[0])));
        // Writing null stores the JSON text null, which StoredProperty decodes to null and so
        // reads as its default.
        container.write(key, format.encodeToString(StoredProperty.serializer(), value));
        return Unit.INSTANCE;
    }
}
