/*
 * For a non-null key and container, builds a StoredProperty with LastArgSelector, which returns
 * its third argument, and EmptySet.INSTANCE. PermissionsStore gives a new instance to its
 * delegate.
 */
package app.permissions2;

import kotlin.collections.EmptySet;

import fn.Func2;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;
import runtime.Checks;

public final class PropertyFactory implements Func2 {

    @Override
    public final Object invoke(Object rawKey, Object rawContainer) {
        LocalStorageKey key = (LocalStorageKey) rawKey;
        LocalStorageContainer container = (LocalStorageContainer) rawContainer;
        Checks.checkParameter(key, "key");
        Checks.checkParameter(container, "container");
        return new StoredProperty(key, container, LastArgSelector.INSTANCE, EmptySet.INSTANCE);
    }
}
