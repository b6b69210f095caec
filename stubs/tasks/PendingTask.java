package tasks;

import com.google.android.gms.tasks.Task;

/** Play services' Task under the name the app's copy of the location client uses, extending the real one. */
public abstract class PendingTask<T> extends Task<T> {
}
