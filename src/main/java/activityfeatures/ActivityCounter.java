package activityfeatures;

import com.allevan.lorroren.counter.Counter;

/** The key EventModule binds the counter of my activities under. */
public final class ActivityCounter {
    public static final Counter.Key COUNTER_KEY = new Counter.Key("Event.MyActivities", 1);
}
