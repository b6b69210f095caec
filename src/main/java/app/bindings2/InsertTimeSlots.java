/*
 * A coroutine body that stores a captured list of time slot entities with scheduleDao().insert on
 * the owning processor's database. create binds a new copy of the processor and list to a new
 * completion, and invoke starts it at once by calling invokeSuspend with Unit. Nothing in the body
 * suspends, so one invokeSuspend pass completes it. The processor's updateDatabase must be
 * initialized before the body runs.
 */
package app.bindings2;

import app.events.timeslots.TimeSlotEntity;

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

@DebugMetadata(c = "com.allevan.event.RoomEventDataProcessor$parseTimeSlots$2", f = "RoomEventDataProcessor.kt", l = {}, m = "invokeSuspend")
public final class InsertTimeSlots extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomEventDataProcessor this$0;

    // Passed as is to scheduleDao().insert, with no copying or checks here.
    public final List<TimeSlotEntity> timeSlots;

    public InsertTimeSlots(RoomEventDataProcessor $receiver, List<TimeSlotEntity> list, Continuation<? super InsertTimeSlots> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
        this.timeSlots = list;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        // The value argument is the coroutine scope; it is ignored since the body never uses it.
        return new InsertTimeSlots(this.this$0, this.timeSlots, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Because Unit is the result given here, throwOnFailure below passes on this path.
        return ((InsertTimeSlots) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the coroutine was resumed with a failure, it is rethrown here before any insert.
        ResultKt.throwOnFailure(result);
        // Reading the field at run time picks up a database set after construction.
        EventDatabase database = this.this$0.updateDatabase;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateDatabase");
            // Never runs, since the preceding call always throws; it closes the branch for Java's
            // flow rules.
            throw null;
        } else {
            // Time slots are written via scheduleDao(), then Unit signals completion.
            database.scheduleDao().insert(this.timeSlots);
            return Unit.INSTANCE;
        }
    }
}
