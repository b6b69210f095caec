package Ce;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

/** The schedule's day helper, under the shrinker's name: the start of [time]'s day (I), Compose's toArgb of a packed colour (E), and a packed colour composited over another (s). */
public final class x_2 {
    public static ZonedDateTime I(ZonedDateTime time) {
        return time == null ? null : time.truncatedTo(ChronoUnit.DAYS);
    }

    public static int E(long color) {
        return h0.E_2.argb(color);
    }

    public static long s(long color, long background) {
        return h0.E_2.compositeOver(color, background);
    }
}
