package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource under the name the app's copy of the location client uses, extending the real one. */
public class TaskCompletion<T> extends TaskCompletionSource<T> {
}
