package Q3;

import android.content.Context;

/**
 * Play services' GeofencingClient implementation (renamed Q3.g_2) as a stand-in: its calls
 * (C2.g_2, Q3.h_2) run on the platform's location (B3.e_2).
 */
public final class g_2 extends B3.e_2 implements U3.c_2 {
    public g_2(Context context, B3.a_2 api, B3.a_2.c_2 options, B3.e_2.a_2 settings) {
        super(context);
    }
}
