package app.storage;

import Ne.l_2;

import Re.e_2;

import Se.b_2;

import registration.BindingParams;
import app.di.Dependencies;
import app.performance.AppContextProvider;

import com.allevan.core.remotestate.RemoteStateEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Encodes with the same wrapper around RemoteStateEntry's serializer that RemoteStateEntryProperty
 * decodes with, then replaces the stored string. Changing one side alone leaves existing stored
 * values unreadable.
 */
public final class RemoteStateEntrySetter implements Function1 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public RemoteStateEntrySetter(LocalStorageContainer container, LocalStorageKey key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        String encodedJson = ((l_2) Dependencies.unwrap(AppContextProvider.scope().get(Reflection.a.b(b_2.class), "localStorage", new BindingParams(new Object[0])))).b(new e_2(RemoteStateEntry.Companion.serializer()), value);
        this.container.write(this.key, encodedJson);
        return Unit.INSTANCE;
    }
}
