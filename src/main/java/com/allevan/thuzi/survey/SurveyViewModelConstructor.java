/*
 * Wraps the SurveyViewModel constructor as a two-argument Kotlin function reference, which
 * SurveyViewModelResolver calls with a storage handle and then an AttendeeService.
 */
package com.allevan.thuzi.survey;

import attendee.AttendeeService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.storage.ContentManagerHandle;

import viewmodel.SurveyViewModel;

/** Constructor reference that creates a {@link SurveyViewModel}. */
public final class SurveyViewModelConstructor extends FunctionReferenceImpl implements Function2 {
    /**
     * The leading 2 is the reference's arity, matching invoke's two parameters; every caller uses
     * this one shared instance.
     */
    public static final SurveyViewModelConstructor INSTANCE = new SurveyViewModelConstructor(2, SurveyViewModel.class, "<init>", "<init>(Lcom/allevan/core/localstorage/LocalStorage;Lcom/allevan/thuzi/services/attendee/AttendeeService;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments are cast by position, so passing them in the other order fails with a
        // ClassCastException before the null checks run.
        ContentManagerHandle localStorage = (ContentManagerHandle) p0;
        AttendeeService attendeeService = (AttendeeService) p1;
        Intrinsics.checkNotNullParameter(localStorage, "p0");
        Intrinsics.checkNotNullParameter(attendeeService, "p1");
        return new SurveyViewModel(localStorage, attendeeService);
    }

    public SurveyViewModelConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
