/*
 * A local-storage section named remoteState under the given parent, holding the list of remote
 * state entries through a storage delegate. Reads go through RemoteStateEntryProperty, with
 * KeepSecondMerger and an empty list as the default, and writes go through RemoteStateEntrySetter.
 */
package storage;

import app.storage.KeepSecondMerger;
import app.storage.LocalStorageDelegate;
import app.storage.LocalStorageNode;
import app.storage.LocalStorageSection;
import app.storage.RemoteStateEntryProperty;
import app.storage.RemoteStateEntrySetter;

import com.allevan.core.remotestate.RemoteStateEntry;

import hd.Reflection;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** The remote state's section of a project's local storage: the entries not sent yet, kept across runs. */
public final class StorageDelegates extends LocalStorageSection {
    /**
     * Holds one entry, built from the name remoteState and its getter's JVM signature.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.a.g(new hd.y_2(StorageDelegates.class, "remoteState", "getRemoteState()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0))};
    /**
     * Nothing stored yet reads as an empty list, not null.
     */
    public final LocalStorageDelegate<List<RemoteStateEntry>> remoteStateDelegate = new LocalStorageDelegate<>(
            (key, container) -> (Function0<List<RemoteStateEntry>>) new RemoteStateEntryProperty(key, container, KeepSecondMerger.INSTANCE, Collections.emptyList()),
            (key, container) -> (Function1<List<RemoteStateEntry>, ?>) new RemoteStateEntrySetter(container, key));

    public StorageDelegates(LocalStorageNode parent) {
        super("remoteState", parent);
    }
}
