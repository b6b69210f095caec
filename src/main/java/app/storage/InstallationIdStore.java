/*
 * Root storage node that keeps the installation id in scope "@" and has no parent. Each new store
 * makes a fresh random UUID as the id's default. The reader returns that default only when the
 * container holds no text for the key or the text decodes to null.
 */
package app.storage;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import hd.Reflection;
import kotlin.reflect.KProperty;

public final class InstallationIdStore implements LocalStorageNode {
    /**
     * Property metadata handed to the delegate; index 0 must stay the installationId entry that
     * getInstallationId reads with.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.a.g(new hd.y_2(InstallationIdStore.class, "installationId", "getInstallationId()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0))};
    public final LocalStorageScope installationScope;
    public final LocalStorageDelegate installationId;
    public final LocalStorageContainer container;

    public InstallationIdStore(LocalStorageContainer container) {
        Intrinsics.checkNotNullParameter(container, "localStorageContainer");
        this.container = container;
        this.installationScope = new LocalStorageScope("@");
        // The delegate pairs a reader factory with a setter factory, and both use the same
        // serializer, so what is written for this key can be read back.
        installationId = new LocalStorageDelegate(new InstallationIdFactory(UUID.randomUUID().toString()), InstallationKeyFactory.INSTANCE);
    }

    @Override
    public final LocalStorageContainer getContainer() {
        return this.container;
    }

    @Override
    public final LocalStorageScope getScope() {
        return this.installationScope;
    }

    @Override
    public final LocalStorageNode getParent() {
        return null;
    }

    public final LocalStorageProperty<String> getInstallationId() {
        return this.installationId.getValue(this, properties[0]);
    }

}
