// Stand-in name for Play review's internal review-service connection, as the renamed code creates it
// (new i_2(context)): it holds the application context that the review manager is made for.
package Q4;

import android.content.Context;

public final class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
