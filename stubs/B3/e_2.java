package B3;

import android.content.Context;
import android.location.LocationManager;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' GoogleApi (renamed B3.e_2), the base of the location and geofencing
 * clients. The real one hands each call to the Play services app, which no machine here has; this
 * one runs the call's RemoteCall at once, handing it this client, whose context and LocationManager
 * do the work and completes the call's task with its result or failure. a_2 is its Settings.
 */
public abstract class e_2 {
    public final Context context;
    public final LocationManager locationManager;
    private final Map<C3.h_2.a_2<?>, Runnable> registrations = new HashMap<>();

    protected e_2(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** doRead (kind 0) and doWrite (kind 1). */
    @SuppressWarnings("unchecked")
    public final d4.z_2 c(int kind, C3.n_2 call) {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            call.call.accept(this, source);
        } catch (RemoteException | RuntimeException e) {
            source.trySetException(e);
        }
        return new d4.z_2(source.getTask());
    }

    /** doRegisterEventListener's bookkeeping: how to take the listener under the key off again. */
    protected final synchronized void register(C3.h_2.a_2<?> key, Runnable unregister) {
        registrations.put(key, unregister);
    }

    /** doUnregisterEventListener: the task's result is whether a listener was registered under the key. */
    public final d4.z_2<Boolean> b(C3.h_2.a_2<?> key, int methodKey) {
        Runnable unregister;
        synchronized (this) {
            unregister = registrations.remove(key);
        }
        if (unregister != null) {
            unregister.run();
        }
        Task<Boolean> task = Tasks.forResult(unregister != null);
        return new d4.z_2<>(task);
    }

    /** doUnregisterEventListener under the name the app's copy of the location client calls it (b). */
    public final d4.z_2<Boolean> unregister(C3.h_2.a_2<?> key, int methodKey) {
        return b(key, methodKey);
    }

    public static final class a_2 {
        public static final a_2 b = new a_2();
    }
}
