// Stand-in name for androidx.activity.result.ActivityResultRegistry as the renamed code reads it (dispatchResult): hands the result on to the real registry.
package result;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

public class ActivityResultDispatcher {
    public final ActivityResultRegistry real;

    public ActivityResultDispatcher(ActivityResultRegistry real) {
        this.real = real;
    }

    public boolean dispatch(int requestCode, int resultCode, Intent data) {
        return real.dispatchResult(requestCode, resultCode, data);
    }
}
