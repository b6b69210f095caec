/*
 * Keeps layout data as serialized strings in a persisted map keyed by integer index, reached
 * through LayoutDataStore on the content manager handle. Reads rebuild a value through the
 * caller's factory, clear swaps in an empty map, and adds for new indexes are handed to
 * AddLayoutDataAction under the provider's scope.
 */
package layoutdata;

import A3.o_2;


import app.storage.ContentManagerHandle;
import app.storage.PersistedState;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import condition.ConditionValue;

import ui.extensions.LayoutDataStore;

public final class ConcreteLayoutDataProvider implements LayoutDataProvider {
    public final CoroutineScope scope;
    public final ContentManagerHandle storage;

    public ConcreteLayoutDataProvider(ContentManagerHandle contentManagerHandle, CoroutineScope coroutineScope) {
        this.storage = contentManagerHandle;
        this.scope = coroutineScope;
    }

    /**
     * Looked up again on every call rather than cached, through the store's first delegated
     * property.
     */
    public final PersistedState<Map<Integer, String>> layoutDataState() {
        LayoutDataStore store = LayoutDataStore.of(this.storage);
        return store.layoutData.getValue(store, LayoutDataStore.$$delegatedProperties[0]);
    }

    @Override
    public final <T extends ConditionValue<T>> T getLayoutData(int index, Function1<? super String, ? extends T> create) {
        // A missing index yields null and create is never called.
        String str = layoutDataState().flow.a().get(index);
        if (str != null) {
            return create.invoke(str);
        }
        return null;
    }

    @Override
    public final void clear() {
        PersistedState<Map<Integer, String>> layoutDataState = layoutDataState();
        layoutDataState.set(MapsKt.emptyMap());
    }

    @Override
    public final <T extends ConditionValue<T>> void addLayoutData(int index, T layoutData) {
        Intrinsics.checkNotNullParameter(layoutData, "layoutData");
        PersistedState<Map<Integer, String>> layoutDataState = layoutDataState();
        // Existing layout data for an index is never overwritten.
        if (layoutDataState.flow.a().containsKey(index)) {
            return;
        }
        // The write, serialization included, happens inside AddLayoutDataAction, which receives
        // the same state object checked above.
        o_2.O(this.scope, null, null, new AddLayoutDataAction(layoutDataState, index, layoutData, null), 3);
    }
}
