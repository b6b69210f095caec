// Stand-in name for androidx.core.content.ContextCompat.checkSelfPermission, as the renamed code calls it.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class PermissionCheck {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
