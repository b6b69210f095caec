/*
 * Holds the state of a suspended createEventParams call so it can resume: the value passed back on
 * resumption, two LinkedHashMaps kept across the suspension point, a label for the resume
 * position, and the fragment that owns the call.
 */
package app.schedule.detail;

import kotlin.coroutines.Continuation;

import Zc.c_2;
import Zc.e_2;

import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleItemDetailFragment;

import java.util.LinkedHashMap;

@e_2(c = "com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleItemDetailFragment", f = "ScheduleItemDetailFragment.kt", l = {82}, m = "createEventParams")
public final class CreateEventParamsContinuation extends c_2 {
    public Object result;
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public int label;
    public final ScheduleItemDetailFragment
            owner;

    public CreateEventParamsContinuation(
            ScheduleItemDetailFragment owner,
            Continuation<? super CreateEventParamsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark this as a resumption before createEventParams is
        // entered again with this same object.
        this.label |= Integer.MIN_VALUE;
        return ScheduleItemDetailFragment.createEventParams(this.owner, this);
    }
}
