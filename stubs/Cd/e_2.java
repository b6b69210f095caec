package Cd;

import com.google.android.gms.tasks.Continuation;

/** Play services' continuation that drops an unregister task's result (renamed Cd.e_2.w). */
public final class e_2 {
    public static final Continuation<Boolean, Void> w = task -> null;
}
