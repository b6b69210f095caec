// Stand-in name for a class the shrinker merged Compose helpers into, as the renamed code calls
// it: a = Spacer. Hands on to the real Compose.
package com.google.android.gms.internal.measurement;

import androidx.compose.foundation.layout.SpacerKt;

public final class U1_2 {
    private U1_2() {
    }

    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
