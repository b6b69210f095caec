// Stand-in name for Play review's ReviewManager implementation, as the renamed code creates it
// (new f_2(new i_2(context))): hands on to the real one from ReviewManagerFactory.
package Q4;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class f_2 implements ReviewManager {
    private final ReviewManager manager;

    public f_2(i_2 connection) {
        this.manager = ReviewManagerFactory.create(connection.context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }
}
