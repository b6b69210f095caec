package app.storage;

import Ne.l_2;

import Re.u0;

import Se.b_2;

import registration.BindingParams;
import app.di.Dependencies;
import app.performance.AppContextProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Encodes the value with u0.a, the serializer PlainStringProperty decodes with, and replaces the
 * stored string.
 */
public final class PlainStringSetter implements Function1 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public PlainStringSetter(LocalStorageContainer container, LocalStorageKey key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        String encodedJson = ((l_2) Dependencies.unwrap(AppContextProvider.scope().get(Reflection.a.b(b_2.class), "localStorage", new BindingParams(new Object[0])))).b(u0.a, value);
        this.container.write(this.key, encodedJson);
        return Unit.INSTANCE;
    }
}
