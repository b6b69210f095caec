// Stand-in name for androidx.work's WorkManager, as the renamed code gets it (c = getInstance(context)): hands on to the real one when used.
package u2;

import android.content.Context;
import androidx.work.WorkManager;

public final class J_2 {
    private final Context context;

    private J_2(Context context) {
        this.context = context;
    }

    public static J_2 c(Context context) {
        return new J_2(context.getApplicationContext());
    }

    public WorkManager manager() {
        return WorkManager.getInstance(context);
    }
}
