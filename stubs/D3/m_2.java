package D3;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' Preconditions under its shrinker name, handing on to it. */
public final class m_2 {
    public static String g(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    public static <T> T k(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void a(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }
}
