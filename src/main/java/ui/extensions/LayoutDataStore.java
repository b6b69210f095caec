/*
 * Keeps one layout-data store per storage container and exposes its persisted map of layout index
 * to string through a read-only delegate. The constructor builds a StoredValue over the handle's
 * container and name and wraps its state in a PersistedState, which the delegate hands out on
 * every read.
 */
package ui.extensions;

import app.storage.ContentManagerHandle;
import app.storage.LocalStorageContainer;
import app.storage.PersistedState;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import stores.StoredValue;

/**
 * The layout data that fragments keep in a local storage: the map of layout index to serialized
 * layout data, stored as JSON under "layoutData". One store per storage container.
 */
public final class LayoutDataStore {
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(LayoutDataStore.class, "layoutData", "getLayoutData()Lapp/storage/PersistedState;", 0))
    };
    private static final WeakHashMap<Object, LayoutDataStore> stores = new WeakHashMap<>();

    public final ReadOnlyProperty<LayoutDataStore, PersistedState<Map<Integer, String>>> layoutData;

    private LayoutDataStore(ContentManagerHandle storage) {
        // The key is the handle's name joined to "layoutData", so a name of "home" gives
        // "home/layoutData". The map is empty while nothing is stored under that key.
        StoredValue<Map<Integer, String>> value = new StoredValue<>((LocalStorageContainer) storage.container, storage.name, "layoutData",
                BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), Collections.emptyMap());
        PersistedState<Map<Integer, String>> state = new PersistedState<>(value.getState());
        // The delegate ignores its receiver and property, so every read returns the one
        // PersistedState built here.
        layoutData = (thisRef, property) -> state;
    }

    public static LayoutDataStore of(ContentManagerHandle storage) {
        synchronized (stores) {
            // Synchronizing on the map means concurrent calls for one container build a single
            // store. A later call with another handle over the same container gets the store built
            // from the first handle, including that handle's name.
            return stores.computeIfAbsent(storage.container, container -> new LayoutDataStore(storage));
        }
    }
}
