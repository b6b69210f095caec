/*
 * Combines the latest barcode value and attendee first name into one BarcodeViewData for the flow
 * built in EventPassViewModel.getBarcodeData. d receives the two values in that order, copies them
 * into a fresh instance and runs v at once, which swaps either null for an empty string.
 */
package app.eventpass;

import Tc.D_2;
import Tc.p_2;

import kotlin.coroutines.Continuation;

import Yc.a_2;

import Zc.e_2;
import Zc.i_2;

import gd.q_2;

@e_2(c = "com.allevan.thuzi.eventpass.EventPassViewModel$getBarcodeData$1", f = "EventPassViewModel.kt", l = {}, m = "invokeSuspend")
public final class BarcodeDataContinuation extends i_2 implements q_2 {
    public String userFirstName;
    public String barcodeValue;

    public BarcodeDataContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object v(Object result) {
        Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        p_2.b(result);
        String tmpBarcodeValue = this.barcodeValue;
        String tmpUserFirstName = this.userFirstName;
        if (tmpBarcodeValue == null) {
            tmpBarcodeValue = "";
        }
        return new EventPassViewModel.BarcodeViewData(tmpBarcodeValue, tmpUserFirstName == null ? "" : tmpUserFirstName);
    }

    @Override
    public final Object d(Object barcodeValue, Object userFirstName, Object continuation) {
        // Each call gets its own instance, so the fields of the instance handed to combine are
        // never written.
        BarcodeDataContinuation barcodeDataContinuation = new BarcodeDataContinuation(3, (Continuation) continuation);
        barcodeDataContinuation.barcodeValue = (String) barcodeValue;
        barcodeDataContinuation.userFirstName = (String) userFirstName;
        return barcodeDataContinuation.v(D_2.a);
    }
}
