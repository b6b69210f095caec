/*
 * Encodes a value to JSON with a serializer built the same way as in StoredStringProperty, L_2
 * over u0.a and Oe.a_2.c(u0.a), and writes the text under its key; returns Unit.
 */
package app.storage;

import kotlinx.serialization.StringFormat;

import Re.L_2;
import Re.u0;

import kotlinx.serialization.json.Json;

import registration.BindingParams;
import dependency.DependencyHelper;
import app.performance.AppContextProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import hd.Reflection;

public final class StoredStringSetter implements Function1 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public StoredStringSetter(LocalStorageContainer container, LocalStorageKey key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        // A new serializer instance is built, and Json is looked up under the qualifier
        // localStorage, on every write.
        String encodedJson = ((StringFormat) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.a.b(Json.class), "localStorage", new BindingParams(new Object[0])))).encodeToString(new L_2(u0.a, Oe.a_2.c(u0.a)), value);
        this.container.write(this.key, encodedJson);
        return Unit.INSTANCE;
    }
}
