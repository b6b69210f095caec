// Stand-in name for kotlinx.coroutines' Mutex() factory, as the renamed code calls it (a = Mutex()): hands on to the real one.
package Le;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class e_2 {
    public static Mutex a() {
        return MutexKt.Mutex(false);
    }
}
