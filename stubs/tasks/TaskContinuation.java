package tasks;

/** Play services' Continuation under the name the app's copy uses: the value that follows a finished task. */
public interface TaskContinuation {
    Object call(PendingTask task) throws Exception;
}
