/*
 * Stateless shared function that takes a storage key and a container, both required non-null, and
 * wraps them in a ContainerProperty. PermissionsStore passes its single instance to
 * LocalStorageDelegate.
 */
package app.permissions2;

import fn.Func2;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;
import runtime.Checks;

public final class ContainerKeyFactory implements Func2 {

    public static final ContainerKeyFactory INSTANCE = new ContainerKeyFactory();

    @Override
    public final Object invoke(Object rawKey, Object rawContainer) {
        LocalStorageKey key = (LocalStorageKey) rawKey;
        LocalStorageContainer container = (LocalStorageContainer) rawContainer;
        Checks.checkParameter(key, "key");
        Checks.checkParameter(container, "container");
        return new ContainerProperty(container, key);
    }
}
