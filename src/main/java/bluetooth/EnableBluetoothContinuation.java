/*
 * Coroutine body run for each Boolean it receives. invoke creates a fresh copy through s holding
 * that value, then runs v. When the value is true, it calls the owner's p0 with an
 * enable-Bluetooth request intent and the owner's requestCode. When it is false, it passes Unit to
 * the owner's result through m0. v never suspends and returns Unit in both branches.
 */
package bluetooth;

import Zc.i_2;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.allevan.core.bluetooth.EnableBluetoothHeadlessFragment$collectPermissions$2", f = "EnableBluetoothHeadlessFragment.kt", l = {}, m = "invokeSuspend")
public final class EnableBluetoothContinuation extends i_2 implements Function2 {
    // Set per copy by s, so each run reads only the value it was started with.
    public boolean enabled;
    public final EnableBluetoothHeadlessFragment owner;

    public EnableBluetoothContinuation(EnableBluetoothHeadlessFragment enableBluetoothHeadlessFragment, Continuation<? super EnableBluetoothContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = enableBluetoothHeadlessFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing makes a null value throw NullPointerException before any work is done.
        value.booleanValue();
        return ((EnableBluetoothContinuation) s((Continuation) obj2, value)).v(Unit.INSTANCE);
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        EnableBluetoothContinuation enableBluetoothContinuation = new EnableBluetoothContinuation(this.owner, continuation);
        // The Boolean is unboxed into the primitive field here.
        enableBluetoothContinuation.enabled = (Boolean) obj;
        return enableBluetoothContinuation;
    }

    @Override
    public final Object v(Object obj) {
        Unit result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before either branch runs.
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        EnableBluetoothHeadlessFragment enableBluetoothHeadlessFragment = this.owner;
        if (z) {
            enableBluetoothHeadlessFragment.getClass();
            // The request uses the owner's requestCode, so a result arriving later can be matched
            // to this request.
            enableBluetoothHeadlessFragment.p0(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), enableBluetoothHeadlessFragment.requestCode);
            result = Unit.INSTANCE;
        } else {
            // When no enable request is needed, the owner's result receives Unit straight away.
            enableBluetoothHeadlessFragment.result.m0(Unit.INSTANCE);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
