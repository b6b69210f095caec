/*
 * Keeps the saved state of a suspended ConcreteIPLocationService.fetchIPLocation call so that it
 * can resume. invokeSuspend stores the outcome and re-enters that method with this object.
 */
package app.binding;

import com.allevan.core.services.iplocation.ConcreteIPLocationService;
import com.allevan.core.services.iplocation.IPLocationConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.allevan.core.services.iplocation.ConcreteIPLocationService", f = "ConcreteIPLocationService.kt", l = {70}, m = "fetchIPLocation")
public final class IPLocationFetchContinuation extends ContinuationImpl {
    // Step counter that fetchIPLocation reads to choose where to continue.
    public int label;
    public IPLocationConfiguration configuration;
    public Object result;
    public final ConcreteIPLocationService service;

    public IPLocationFetchContinuation(Continuation continuation, ConcreteIPLocationService service) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended fetch
        this.label |= Integer.MIN_VALUE;
        // Passes null for the second argument, so the fields saved here, not new input, drive the
        // resumed call.
        return ConcreteIPLocationService.fetchIPLocation(this.service, null, this);
    }
}
