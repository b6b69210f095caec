/*
 * Holds the suspended state of ConcreteDeleteAccountService.deleteAccount so that call can be
 * re-entered with the result of the work it was waiting on.
 */
package app.di2;

import continuations.Continuation;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(
    c = "com.allevan.thuzi.accountDeletion.ConcreteDeleteAccountService",
    f = "DeleteAccountService.kt",
    l = {45},
    m = "deleteAccount"
)
public final class DeleteAccountContinuation extends ContinuationImpl {
    // Resume point for deleteAccount; the top bit serves as a resumption flag, so for example a
    // label of 0 becomes Integer.MIN_VALUE.
    public int label;
    public ConcreteDeleteAccountService savedService;
    public Object result;
    public final ConcreteDeleteAccountService service;

    public DeleteAccountContinuation(
        ConcreteDeleteAccountService service,
        Continuation<? super DeleteAccountContinuation> continuation
    ) {
        super((Continuation<Object>) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells deleteAccount that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters deleteAccount with null as its first argument; the stored result and the
        // flagged label carry the state instead.
        return service.deleteAccount(null, this);
    }
}
