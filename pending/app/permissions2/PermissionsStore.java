package app.permissions2;

import runtime.PropertyReflection;
import runtime.PropertyRef;

import app.storage.StorageSection;
import app.storage.PropertyDelegate;

import properties.PropertyHandle;
import stores.KeyValueStore;

public final class PermissionsStore extends StorageSection {

    /**
     * Index 0 is the askedPermissions handle; getAskedPermissions passes it when reading
     * askedPermissionsStore.
     */
    public static final PropertyHandle<Object>[] $$delegatedProperties;
    public final PropertyDelegate askedPermissionsStore;

    static {
        PropertyRef askedPermissions = new PropertyRef(PermissionsStore.class, "askedPermissions",
                "getAskedPermissions()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0);
        $$delegatedProperties = new PropertyHandle[]{PropertyReflection.factory.mutableProperty(askedPermissions)};
    }

    public PermissionsStore(final KeyValueStore ufsStore) {
        // Every property of this store sits under the "permissions" section of the given store.
        super("permissions", ufsStore);
        PropertyFactory propertyFactory = new PropertyFactory();
        ContainerKeyFactory containerKeyFactory = ContainerKeyFactory.INSTANCE;
        this.askedPermissionsStore = new PropertyDelegate<>(propertyFactory, containerKeyFactory);
    }
}
