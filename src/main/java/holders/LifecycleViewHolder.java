package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

/** A view holder that keeps the jobs its binds start, until cancelJobs cancels them. */
public class LifecycleViewHolder extends RecyclerView.ViewHolder {
    public final ArrayList jobs = new ArrayList();

    public LifecycleViewHolder(View itemView) {
        super(itemView);
    }

    public final void cancelJobs() {
        for (Object job : jobs) {
            ((Job) job).cancel(null);
        }
        jobs.clear();
    }
}
