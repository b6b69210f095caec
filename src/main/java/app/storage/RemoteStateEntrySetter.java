/*
 * Encodes a value to JSON with the RemoteStateEntry serializer wrapped in e_2 and writes the text
 * to the container under its key, returning Unit. RemoteStateEntryProperty reads it back with the
 * same serializer.
 */
package app.storage;

import kotlinx.serialization.StringFormat;

import Re.e_2;

import kotlinx.serialization.json.Json;

import registration.BindingParams;
import dependency.DependencyHelper;
import app.performance.AppContextProvider;

import com.allevan.core.remotestate.RemoteStateEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import hd.Reflection;

public final class RemoteStateEntrySetter implements Function1 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public RemoteStateEntrySetter(LocalStorageContainer container, LocalStorageKey key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        // Each write resolves Json again from the application scope, under the qualifier
        // localStorage.
        String encodedJson = ((StringFormat) DependencyHelper.unwrap(AppContextProvider.scope().get(Reflection.a.b(Json.class), "localStorage", new BindingParams(new Object[0])))).encodeToString(new e_2(RemoteStateEntry.Companion.serializer()), value);
        this.container.write(this.key, encodedJson);
        return Unit.INSTANCE;
    }
}
