// Stand-in name for Play services' OnCompleteListener, as the renamed code implements it (c = onComplete):
// the real one, handing the task on as d4.i_2.
package d4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<Object> {
    void c(i_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        c(new i_2(task));
    }
}
