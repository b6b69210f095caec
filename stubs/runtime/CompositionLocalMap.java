// Stand-in name for Compose's CompositionLocalMap, as the renamed code types the composer's
// locals: the real map (Wrap hands every call on to it).
package runtime;

import androidx.compose.runtime.CompositionLocal;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
    Companion Companion = new Companion();

    final class Wrap implements CompositionLocalMap {
        public final androidx.compose.runtime.CompositionLocalMap real;

        Wrap(androidx.compose.runtime.CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public <T> T get(CompositionLocal<T> key) {
            return real.get(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrap && ((Wrap) other).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }

    /**
     * Compose's companion gives an Empty map; this one has no Empty and only wraps maps (of) or
     * unwraps them (unwrap).
     */
    final class Companion {
        public CompositionLocalMap of(androidx.compose.runtime.CompositionLocalMap map) {
            return map instanceof CompositionLocalMap ? (CompositionLocalMap) map : new Wrap(map);
        }

        public Object unwrap(Object map) {
            return map instanceof Wrap ? ((Wrap) map).real : map;
        }
    }
}
