package serviceclient;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' Preconditions under the name the app's copy of the location client uses: hands on to the real one. */
public final class Validation {
    private Validation() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }
}
