package C3;

/**
 * Stand-in for Play services' ListenerHolder (renamed C3.h_2): a_2 is its ListenerKey, a listener
 * and its type's name, equal when both are the same.
 */
public final class h_2 {
    public static class a_2<L> {
        public final L listener;
        public final String type;

        public a_2(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2<?>) other).listener == listener && ((a_2<?>) other).type.equals(type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + type.hashCode();
        }
    }
}
