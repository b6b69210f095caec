/*
 * Stateless factory, shared through INSTANCE, that turns a storage key and a container into a
 * PlainStringSetter writing that key. The casts throw ClassCastException on other argument types,
 * and the null checks reject null arguments.
 */
package app.storage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InstallationKeyFactory implements Function2 {
    public static final InstallationKeyFactory INSTANCE = new InstallationKeyFactory();

    @Override
    public final Object invoke(Object keyArg, Object containerArg) {
        LocalStorageKey key = (LocalStorageKey) keyArg;
        LocalStorageContainer container = (LocalStorageContainer) containerArg;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        return new PlainStringSetter(container, key);
    }
}
