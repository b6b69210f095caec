/*
 * Stateless factory, shared through INSTANCE, that gives each key and container a
 * StoredStringSetter. A null key or container makes the checks throw before any setter is built.
 */
package app.storage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsSetterFactory implements Function2 {
    public static final UserSettingsSetterFactory INSTANCE = new UserSettingsSetterFactory();

    @Override
    public final Object invoke(Object keyArg, Object containerArg) {
        LocalStorageKey key = (LocalStorageKey) keyArg;
        LocalStorageContainer container = (LocalStorageContainer) containerArg;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        return new StoredStringSetter(container, key);
    }
}
