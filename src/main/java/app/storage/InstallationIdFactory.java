/*
 * Creates the reader for the installation id. Given a key and a container, it returns a
 * PlainStringProperty that merges with InstallationMerger and falls back to the uuid captured at
 * construction.
 */
package app.storage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InstallationIdFactory implements Function2 {
    public final Object uuid;

    public InstallationIdFactory(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final Object invoke(Object keyArg, Object containerArg) {
        LocalStorageKey key = (LocalStorageKey) keyArg;
        LocalStorageContainer container = (LocalStorageContainer) containerArg;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        return new PlainStringProperty(key, container, InstallationMerger.INSTANCE, this.uuid);
    }
}
