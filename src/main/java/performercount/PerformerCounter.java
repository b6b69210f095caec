package performercount;

import com.allevan.lorroren.counter.Counter;

/** The key EventModule binds the counter of my performers under. */
public final class PerformerCounter {
    public static final Counter.Key COUNTER_KEY = new Counter.Key("Event.MyPerformers", 1);
}
