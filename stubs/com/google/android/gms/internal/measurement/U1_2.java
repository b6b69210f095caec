// Stand-in name for a class the shrinker merged Compose helpers into, as the renamed code calls
// it: a = Spacer, n = mutableStateOf with a policy, o = a TextUnit of a unit type and a value
// (TextUnit's pack). Hands on to the real Compose.
package com.google.android.gms.internal.measurement;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class U1_2 {
    private U1_2() {
    }

    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static O.p0_2 n(Object value, SnapshotMutationPolicy policy) {
        return new O.p0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static long o(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
