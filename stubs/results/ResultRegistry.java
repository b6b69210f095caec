// Stand-in name for androidx.activity.result.ActivityResultRegistry as the renamed code reads it (registerKey, keyToEntry, LifecycleEntry): hands the registrations on to the activity's real registry.
package results;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ResultRegistry {
    public final ActivityResultRegistry real;
    public final LinkedHashMap keyToEntry = new LinkedHashMap();
    public final Set<String> keys = new LinkedHashSet<>();
    public final Map<String, ActivityResultLauncher<Object>> launchers = new HashMap<>();

    public ResultRegistry(ActivityResultRegistry real) {
        this.real = real;
    }

    /**
     * Only adds the key to keys; the real registry's registerKey also binds a random request code
     * to it.
     */
    public void registerKey(String key) {
        keys.add(key);
    }

    public static final class LifecycleEntry {
        public final s_2 lifecycle;
        public final ArrayList observers = new ArrayList();

        public LifecycleEntry(s_2 lifecycle) {
            this.lifecycle = lifecycle;
        }
    }
}
