// Stand-in name for kotlin-reflect's member deserializer, as veldenia/ServiceLookup's merged
// lambda (kotlin-reflect's own, filed under the app) reads it: its context's components' storage
// manager (a.a.a), whose h makes a lazy value. kotlin-reflect keeps these internal under other
// names; the app never builds this branch.
package je;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class C_2 {
    public final Context a;

    public C_2(Context a) {
        this.a = a;
    }

    public static final class Context {
        public final Components a;

        public Context(Components a) {
            this.a = a;
        }
    }

    public static final class Components {
        public final StorageManager a;

        public Components(StorageManager a) {
            this.a = a;
        }
    }

    public static final class StorageManager {
        /** A value computed once, when first read. */
        public Object h(Function0 computation) {
            return LazyKt.lazy(computation);
        }
    }
}
