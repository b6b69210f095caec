/*
 * Wraps a source flow and, when collected, collects the source through a collector chosen by kind:
 * an AccountFlowCollector for 0 and a MappedFlowCollector for any other value. Each collector
 * wraps the downstream collector. If the source's collect returns COROUTINE_SUSPENDED, that marker
 * is passed back so the caller suspends; otherwise the call completes with Unit.
 */
package accountprovider.di;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import Tc.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import collectors.MappedFlowCollector;

public final class MappedFlow implements Flow {
	public final int kind;
	public final Flow source;

	public MappedFlow(Flow flow, int kind) {
		this.kind = kind;
		this.source = flow;
	}

	@Override // Fe.Flow
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		switch (this.kind) {
			case 0:
				AccountFlowCollector accountFlowCollector = new AccountFlowCollector(flowCollector);
				Object accountResult = this.source.collect(accountFlowCollector, continuation);
				// Any non-suspended result from the source is replaced by Unit, so the caller only
				// learns that collection finished.
				return accountResult == CoroutineSingletons.COROUTINE_SUSPENDED ? accountResult : Unit.INSTANCE;
			default:
				MappedFlowCollector mappedFlowCollector = new MappedFlowCollector(flowCollector);
				Object mappedResult = this.source.collect(mappedFlowCollector, continuation);
				return mappedResult == CoroutineSingletons.COROUTINE_SUSPENDED ? mappedResult : Unit.INSTANCE;
		}
	}
}
