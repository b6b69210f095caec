/*
 * Wraps the CalrerelViewModel constructor as a two-argument Kotlin function reference, which
 * CalrerelViewModelResolver calls with the member repository and then the storage handle.
 */
package com.allevan.ticketing.providers.calrerel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.storage.ContentManagerHandle;

import showclixrepository.CalrerelMemberRepository;

import showclixui.CalrerelViewModel;

/** Constructor reference that creates a {@link CalrerelViewModel}. */
public final class CalrerelMemberConstructor extends FunctionReferenceImpl implements Function2 {
    /**
     * The leading 2 is the arity, matching invoke; callers share this one instance, which holds no
     * state.
     */
    public static final CalrerelMemberConstructor INSTANCE = new CalrerelMemberConstructor(2, CalrerelViewModel.class, "<init>", "<init>(Lcom/allevan/ticketing/providers/calrerel/repository/CalrerelMemberRepository;Lcom/allevan/core/localstorage/LocalStorage;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments are taken by position, and the resolver supplies them in this order, so
        // reordering either side breaks view model creation.
        CalrerelMemberRepository repository = (CalrerelMemberRepository) p0;
        ContentManagerHandle localStorage = (ContentManagerHandle) p1;
        Intrinsics.checkNotNullParameter(repository, "p0");
        Intrinsics.checkNotNullParameter(localStorage, "p1");
        return new CalrerelViewModel(repository, localStorage);
    }

    public CalrerelMemberConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
