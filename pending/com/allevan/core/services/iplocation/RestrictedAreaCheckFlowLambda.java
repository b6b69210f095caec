/*
 * Acts as a three-argument suspend function that checks a location against a restricted-area
 * condition. invoke receives a flag, an IPLocation and a continuation, then builds a new instance
 * bound to the same condition and data and stores the location in L$0. invokeSuspend reads that
 * location back and returns IPLocationRestrictedAreaCondition.matches for it and the stored
 * condition data. It returns without suspending.
 */
package com.allevan.core.services.iplocation;

import kotlinbase.ErrorMapper;
import kotlinbase.Unit;

import coroutines.Continuation;

import coroutineintrinsics.CoroutineSingletons;

import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;

import functions.Function3;

@DebugMetadata(c = "com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition$checkWithFlow$2", f = "IPLocationRestrictedAreaCondition.kt", l = {}, m = "invokeSuspend")
public final class RestrictedAreaCheckFlowLambda extends SuspendLambda implements Function3 {
    // Carries the location from invoke into invokeSuspend, where it is the only per-call input.
    public IPLocation L$0;
    public final IPLocationRestrictedAreaCondition this$0;
    public final IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData $data_inlined;

    // Keeps the condition and its data so that invoke can copy both into each new instance it
    // creates.
    public RestrictedAreaCheckFlowLambda(IPLocationRestrictedAreaCondition iPLocationRestrictedAreaCondition, IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData iPLocationRestrictedAreaConditionData, Continuation<? super RestrictedAreaCheckFlowLambda> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = iPLocationRestrictedAreaCondition;
        this.$data_inlined = iPLocationRestrictedAreaConditionData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        IPLocation iPLocation = (IPLocation) obj2;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call gives each invocation its own L$0 instead of overwriting the
        // one on this object.
        RestrictedAreaCheckFlowLambda restrictedAreaCheckFlowLambda = new RestrictedAreaCheckFlowLambda(this.this$0, this.$data_inlined, continuation);
        restrictedAreaCheckFlowLambda.L$0 = iPLocation;
        return restrictedAreaCheckFlowLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any matching is done.
        ErrorMapper.throwOnFailure(obj);
        IPLocation location = this.L$0;
        IPLocationRestrictedAreaCondition.Companion companion = IPLocationRestrictedAreaCondition.Companion;
        this.this$0.getClass();
        return IPLocationRestrictedAreaCondition.matches(location, this.$data_inlined);
    }
}
