/*
 * A coroutine body that writes a captured list of performer entities through the owning
 * processor's database, using sessionDao().insert. create copies the captured processor and list
 * into a new instance bound to a new completion, and invoke runs that copy's invokeSuspend
 * straight away. The body never suspends, so a single invokeSuspend call does all the work. The
 * processor's updateDatabase must already be set when the body runs.
 */
package app.bindings2;

import app.events.performers.PerformerEntity;

import com.allevan.event.dao.EventDatabase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allevan.event.RoomEventDataProcessor$parsePerformers$2", f = "RoomEventDataProcessor.kt", l = {}, m = "invokeSuspend")
public final class InsertPerformers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomEventDataProcessor this$0;

    // The list is handed to the DAO as given; this class neither copies it nor checks it.
    public final List<PerformerEntity> performers;

    public InsertPerformers(RoomEventDataProcessor $receiver, List<PerformerEntity> list, Continuation<? super InsertPerformers> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
        this.performers = list;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        // The incoming value is not stored, because the body does not use the coroutine scope.
        return new InsertPerformers(this.this$0, this.performers, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Passing Unit as the result means throwOnFailure below lets it through on this path.
        return ((InsertPerformers) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failed Result, before any database access.
        ResultKt.throwOnFailure(result);
        // updateDatabase is read when the body runs, not at construction, so a database set after
        // this object was made is still used.
        EventDatabase database = this.this$0.updateDatabase;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateDatabase");
            // Never reached, since the call above always throws; it only ends the branch for
            // Java's flow rules.
            throw null;
        } else {
            // Performers are written through sessionDao(), and the method returns Unit right after
            // the call.
            database.sessionDao().insert(this.performers);
            return Unit.INSTANCE;
        }
    }
}
