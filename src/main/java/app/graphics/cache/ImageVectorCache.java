/*
 * Keeps a map from arbitrary keys to weakly held ImageVectorEntry values. The entry type has no
 * fields, so its equality check and its text form do not depend on any per-instance data.
 */
package app.graphics.cache;

import hd.m_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ImageVectorCache {
    /**
     * Values are weak references, so an entry can be reclaimed while its key stays mapped; callers
     * must handle get() returning null.
     */
    public final HashMap<Object, WeakReference<ImageVectorEntry>> cache = new HashMap<>();

    public static final class ImageVectorEntry {
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageVectorEntry)) {
                return false;
            }
            ((ImageVectorEntry) obj).getClass();
            if (!m_2.a(null, null)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            return "ImageVectorEntry(imageVector=null, configFlags=0)";
        }
    }
}
