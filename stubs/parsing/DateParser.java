// Stand-in name for androidx.lifecycle's lifecycleScope extension, as the renamed code calls it (scopeOf): hands on to the real one.
package parsing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class DateParser {
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Not lifecycle's: the shrinker merged the consent SDK's JSON helper into this class (json.DateParser.isEmptyJson). */
    public static boolean isEmptyObject(JSONObject object) {
        return json.DateParser.isEmptyJson(object);
    }
}
