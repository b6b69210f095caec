// Stand-in name for Play services' Task, as the renamed code receives it on completion: around the real Task.
package d4;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }
}
