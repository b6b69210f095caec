package Q3;

import java.util.concurrent.Executor;

/** Play services' direct executor (renamed Q3.f_2.v): runs each task on the calling thread. */
public final class f_2 {
    public static final Executor v = Runnable::run;
}
