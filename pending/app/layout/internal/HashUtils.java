/*
 * Static arithmetic and string helpers sit beside callback implementations, and the type field
 * fixed at construction steers which component g creates. The interface methods b and f only
 * forward or ignore their inputs, so an instance can act as a small adapter.
 */
package app.layout.internal;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class HashUtils implements f5.c_2, d4.h_2, p2.l_2.g_2 {
    public final int type;

    public HashUtils(int type) {
        this.type = type;
    }

    /**
     * Division truncates before scaling: weight 7, totalWeight 2, remainder 3 and columns 1 give 3
     * * 3 + 1 = 10.
     */
    public static int computeIndex(int weight, int totalWeight, int remainder, int columns) {
        return (weight / totalWeight) * remainder + columns;
    }

    /**
     * Boolean.hashCode adds 1231 for true and 1237 for false, so value 0, multiplier 31 and true
     * give 1231 * 31 = 38161.
     */
    public static int combineHash(int value, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + value) * multiplier;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder buildMessage(String start, int first, String middle, int second, String end) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }

    public static StringBuilder concatToBuilder(String str, String other) {
        return new StringBuilder().append(str).append(other);
    }

    /**
     * The varint byte count of value is added, e.g. 300 needs two bytes, so sizes 1, 1 and 1 give
     * 5.
     */
    public static int computeSizeWithTag(int value, int size1, int size2, int size3) {
        return size1 + size2 + size3 + CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    @Override
    public void b(p2.l_2.f_2 target, p2.l_2 value, boolean flag) {
        target.f(value);
    }

    @Override
    public d4.i_2 f(Object obj) {
        // The cast throws ClassCastException for other types; beyond that the result never depends
        // on the response.
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) obj;
        return d4.l_2.e(null);
    }

    // Picks the component to create from the type given at construction.
    @Override
    public Object g(f5.u_2 container) {
        // Only type 1 yields the installations component; every other value returns the shared
        // executor.
        switch (this.type) {
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }
}
