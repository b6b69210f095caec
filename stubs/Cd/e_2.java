package Cd;

import com.google.android.gms.tasks.Continuation;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Play services' continuation that drops an unregister task's result (renamed Cd.e_2.w), and Kotlin's listOf(element) (y), under the one renamed name. */
public final class e_2 {
    public static final Continuation<Boolean, Void> w = task -> null;

    public static <T> List<T> y(T element) {
        return CollectionsKt.listOf(element);
    }
}
