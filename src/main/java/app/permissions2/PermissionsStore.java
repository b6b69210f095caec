/*
 * Local-storage section named "permissions" over a given node, with one delegated property,
 * askedPermissions. The static KProperty array holds its reflection handle at index 0, which
 * getAskedPermissions passes to askedPermissionsStore.getValue. The delegate is built from
 * PropertyFactory and ContainerKeyFactory.
 */
package app.permissions2;

import runtime.PropertyReflection;
import runtime.PropertyRef;

import app.storage.LocalStorageSection;
import app.storage.LocalStorageDelegate;

import kotlin.reflect.KProperty;
import app.storage.LocalStorageNode;

public final class PermissionsStore extends LocalStorageSection {

    public static final KProperty<Object>[] $$delegatedProperties;
    public final LocalStorageDelegate askedPermissionsStore;

    static {
        PropertyRef askedPermissions = new PropertyRef(PermissionsStore.class, "askedPermissions",
                "getAskedPermissions()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0);
        $$delegatedProperties = new KProperty[]{PropertyReflection.factory.mutableProperty(askedPermissions)};
    }

    public PermissionsStore(final LocalStorageNode ufsStore) {
        super("permissions", ufsStore);
        PropertyFactory propertyFactory = new PropertyFactory();
        ContainerKeyFactory containerKeyFactory = ContainerKeyFactory.INSTANCE;
        this.askedPermissionsStore = new LocalStorageDelegate<>(propertyFactory, containerKeyFactory);
    }
}
