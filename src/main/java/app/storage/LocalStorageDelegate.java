package app.storage;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Backs a node's stored property. The key is made of the node's scope, the path of the scopes
 * above it and the property's name; readerFactory and writerFactory build the read and write sides
 * for that key and the node's container.
 */
public final class LocalStorageDelegate<T> {
    private final Function2<LocalStorageKey, LocalStorageContainer, Function0<T>> readerFactory;
    private final Function2<LocalStorageKey, LocalStorageContainer, Function1<T, ?>> writerFactory;
    private LocalStorageProperty<T> property;

    public LocalStorageDelegate(Function2<LocalStorageKey, LocalStorageContainer, Function0<T>> readerFactory,
            Function2<LocalStorageKey, LocalStorageContainer, Function1<T, ?>> writerFactory) {
        this.readerFactory = readerFactory;
        this.writerFactory = writerFactory;
    }

    public synchronized LocalStorageProperty<T> getValue(LocalStorageNode node, KProperty<?> kProperty) {
        if (property == null) {
            ArrayDeque<String> path = new ArrayDeque<>();
            for (LocalStorageNode n = node; n != null; n = n.getParent()) {
                path.addFirst(n.getScope().getName());
            }
            path.addLast(kProperty.getName());
            LocalStorageKey key = new LocalStorageKey(node.getScope().getName(), String.join("/", path));
            LocalStorageContainer container = node.getContainer();
            property = new LocalStorageProperty<>(readerFactory.invoke(key, container), writerFactory.invoke(key, container));
        }
        return property;
    }
}
