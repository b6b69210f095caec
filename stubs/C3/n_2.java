package C3;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' TaskApiCall (renamed C3.n_2): the remote call that a client runs
 * (B3.e_2.c), with its method key. a_2 is its builder: a the call, b whether missing features
 * resolve on their own, d the method key.
 */
public final class n_2<A, R> {
    public final RemoteCall<A, TaskCompletionSource<R>> call;
    public final int methodKey;

    n_2(RemoteCall<A, TaskCompletionSource<R>> call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    public static final class a_2<A, R> {
        public RemoteCall<A, TaskCompletionSource<R>> a;
        public boolean b = true;
        public int d;

        public n_2<A, R> a() {
            Preconditions.checkArgument(a != null, "execute parameter required");
            return new n_2<>(a, d);
        }
    }
}
