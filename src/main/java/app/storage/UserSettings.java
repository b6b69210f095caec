/*
 * Storage section named user under the given parent. It holds an email value that is read as
 * Map<String, String> through StoredStringProperty and written through StoredStringSetter.
 */
package app.storage;

import app.core.StorageParent;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import hd.Reflection;
import kotlin.reflect.KProperty;

public final class UserSettings extends LocalStorageSection {
    public final LocalStorageDelegate email;
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.a.g(new hd.y_2(UserSettings.class, "email", "getEmail()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0))};

    public UserSettings(StorageParent parent) {
        super("user", parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        email = new LocalStorageDelegate<>(new UserSettingsFactory(), UserSettingsSetterFactory.INSTANCE);
    }

    public final LocalStorageProperty<Map<String, String>> getEmail() {
        return this.email.getValue(this, properties[0]);
    }

    /**
     * Reads the current map through the loader and passes it, with the pair format.id to value, to
     * Uc.H_2.I. It then stores that result with set, so each call writes the whole combined value
     * back.
     */
    public final void setEmail(ScheduleListFragment format, String value) {
        (getEmail()).set(Uc.H_2.I((getEmail()).loader.invoke(), new Pair<>(format.id, value)));
    }

}
