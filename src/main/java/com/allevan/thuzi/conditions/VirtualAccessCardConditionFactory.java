/*
 * Callable reference to the VirtualAccessCardCondition constructor, taking one storage handle and
 * returning a new condition on each call.
 */
package com.allevan.thuzi.conditions;

import app.storage.ContentManagerHandle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualAccessCardConditionFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance serves all callers; the arity of 1 matches invoke's single argument.
     */
    public static final VirtualAccessCardConditionFactory FACTORY = new VirtualAccessCardConditionFactory(1, VirtualAccessCardCondition.class, "<init>", "<init>(Lcom/allevan/core/localstorage/LocalStorage;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        ContentManagerHandle localStorage = (ContentManagerHandle) obj;
        // A null handle fails here before any condition is constructed.
        Intrinsics.checkNotNullParameter(localStorage, "p0");
        return new VirtualAccessCardCondition(localStorage);
    }

    public VirtualAccessCardConditionFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
