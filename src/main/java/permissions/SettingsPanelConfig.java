package permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The settings screen that a permanently denied permission opens. */
public final class SettingsPanelConfig {
    public final Intent intent;

    public SettingsPanelConfig(Intent intent) {
        this.intent = intent;
    }

    /** The app's own details screen in the system settings. */
    public static SettingsPanelConfig appSettings(Context context) {
        return new SettingsPanelConfig(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
    }
}
