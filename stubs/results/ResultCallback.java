// Stand-in name for androidx.activity.result.ActivityResultCallback as the renamed code uses it.
package results;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
}
