package d4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Play services' Task implementation under its shrinker name, around the real Task. */
public final class z_2<T> {
    public final Task<T> task;

    public z_2(Task<T> task) {
        this.task = task;
    }

    /** continueWith(executor, continuation). */
    public <R> z_2<R> e(Executor executor, Continuation<T, R> continuation) {
        return new z_2<>(task.continueWith(executor, continuation));
    }
}
