package app.permissions2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Opens a settings screen for some permissions; the result is the permissions it was opened for, to check again. */
public final class SettingsContract extends ActivityResultContract<SettingsContract.Request, Set<String>> {
    // Static: the contract that the activity makes again when it is recreated gets the result.
    private static Set<String> permissions = new LinkedHashSet<>();

    @Override
    public Intent createIntent(Context context, Request input) {
        permissions = new LinkedHashSet<>(input.permissions);
        return input.intent;
    }

    @Override
    public Set<String> parseResult(int resultCode, Intent intent) {
        return permissions;
    }

    public static final class Request {
        public final Intent intent;
        public final List<String> permissions;

        public Request(Intent intent, List<String> permissions) {
            this.intent = intent;
            this.permissions = permissions;
        }
    }
}
