package app.permissions2;

import collect.EmptyElements;

import fn.Func2;

import app.storage.StorageContainer;
import app.storage.StorageKey;
import runtime.Checks;

public final class PropertyFactory implements Func2 {

    @Override
    public final Object invoke(Object rawKey, Object rawContainer) {
        StorageKey key = (StorageKey) rawKey;
        StorageContainer container = (StorageContainer) rawContainer;
        Checks.checkParameter(key, "key");
        Checks.checkParameter(container, "container");
        return new StoredProperty(key, container, LastArgSelector.INSTANCE, EmptyElements.INSTANCE);
    }
}
