/*
 * Adapts a source flow so that collecting it also runs a helper. What flow and extra hold depends
 * on kind: a single Flow with a PermissionProvider, a Flow array with a FlowTransformFunction, or
 * a Flow with a Function1. PermissionProvider.observeStatus builds the kind 0 form. The downstream
 * collector is wrapped or combined at each collect call, so nothing is shared between separate
 * collections.
 */
package notifications;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import flowops.FlowCombiner;

import qualifiers.DefaultQualifier;

import transforms.FlowArrayProvider;
import transforms.FlowTransform;
import transforms.FlowTransformFunction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.Function1;

import mapping.MapCollector;

public final class PermissionFlow implements Flow {
    public final int kind;
    public final Object flow;
    public final Object extra;

    public PermissionFlow(int i, Object obj, Object obj2) {
        this.kind = i;
        this.flow = obj;
        this.extra = obj2;
    }

    // kind 0 maps the permission status flow, 1 combines several flows, other values map through a function
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        FlowCollector statusCollector;
        switch (this.kind) {
            case 0:
                statusCollector = new StatusCollector<>(flowCollector, (PermissionProvider) this.extra);
                obj = ((Flow) this.flow).collect(statusCollector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the calling coroutine suspends;
                // any finished result is replaced by DefaultQualifier.INSTANCE.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = DefaultQualifier.INSTANCE;
                }
                return obj;
            case 1:
                Flow[] flows = (Flow[]) this.flow;
                FlowArrayProvider flowArrayProvider = new FlowArrayProvider(flows);
                // The transform starts with null and the FlowTransformFunction held in extra; the
                // same flow array is given both to the provider and to combine.
                FlowTransform transform = new FlowTransform(null, (FlowTransformFunction) this.extra);
                obj = FlowCombiner.combine(flowCollector, continuation, flowArrayProvider, transform, flows);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = DefaultQualifier.INSTANCE;
                }
                return obj;
            default:
                statusCollector = new MapCollector<>(flowCollector, (Function1) this.extra);
                obj = ((Flow) this.flow).collect(statusCollector, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = DefaultQualifier.INSTANCE;
                }
                return obj;
        }
    }
}
