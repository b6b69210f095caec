package eventautomation;

import com.allevan.lorroren.counter.Counter;

/** The key EventModule binds the counter of my schedule under. */
public final class EventCounter {
    public static final Counter.Key COUNTER_KEY = new Counter.Key("Event.MySchedule", 1);
}
