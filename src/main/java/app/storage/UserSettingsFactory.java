/*
 * Builds the reader for a user settings key: a StoredStringProperty that keeps the stored value
 * through KeepSecondMerger and uses Uc.z_2.v when nothing is stored.
 */
package app.storage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsFactory implements Function2 {
    @Override
    public final Object invoke(Object keyArg, Object containerArg) {
        LocalStorageKey key = (LocalStorageKey) keyArg;
        LocalStorageContainer container = (LocalStorageContainer) containerArg;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        return new StoredStringProperty(key, container, KeepSecondMerger.INSTANCE, Uc.z_2.v);
    }
}
