/*
 * Coroutine body that stores one layout data entry: it serializes the captured value and writes it
 * into the persisted map under the captured index. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend straight away.
 */
package layoutdata;

import app.storage.PersistedState;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import condition.ConditionValue;

@DebugMetadata(c = "com.allevan.lorroren.navigation.layout.ConcreteLayoutDataProvider$addLayoutData$1", f = "LayoutDataProvider.kt", l = {}, m = "invokeSuspend")
public final class AddLayoutDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final ConditionValue $layoutData;
    public final PersistedState $storage;

    public AddLayoutDataAction(PersistedState state, int index, ConditionValue layoutData, Continuation continuation) {
        super(2, continuation);
        this.$storage = state;
        this.$index = index;
        this.$layoutData = layoutData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddLayoutDataAction(this.$storage, this.$index, this.$layoutData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddLayoutDataAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any write happens.
        ResultKt.throwOnFailure(obj);
        PersistedState state = this.$storage;
        // MapsKt.plus returns a new map and replaces any value already at the key; for example,
        // {1: x} with index 2 becomes {1: x, 2: serialized}. Serialization happens here, when the
        // body runs, not in the constructor.
        state.set(MapsKt.plus((Map) state.flow.a(), new Pair(new Integer(this.$index), this.$layoutData.serialize())));
        return Unit.INSTANCE;
    }
}
