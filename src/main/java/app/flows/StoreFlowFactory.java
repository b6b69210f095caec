/*
 * Builds stores. createStoreFlow seeds a MutableStateFlow with the initial config and creates a
 * StoreSender that shares that state along with a reference holding the sender itself. It then
 * launches a start block in the owner's coroutine scope and returns a StoreHandle that pairs the
 * state with the sender as its send function. create only wraps its four arguments in a new
 * StoreFlow.
 */
package app.flows;

import A3.o_2;

import B5.DateParser;

import Ba.StoreScopeOwner;
import Ba.StoreScopeProvider;

import Fe.Q_2;
import Fe.g_2;

import Oc.StoreConfiguration;
import Oc.StoreErrorBlock;
import Oc.StoreHandle;
import Oc.StoreSender;
import Oc.StoreStartBlock;

import Pc.DispatcherProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import y0.SharedPrefsEditor;

public final class StoreFlowFactory {
    public static StoreHandle createStoreFlow(Object config, StoreConfiguration storeConfiguration, StoreScopeProvider storeScopeProvider, DispatcherProvider dispatcherProvider) {
        // One DateParser instance goes both to the sender and to the error block, so the two share
        // it.
        DateParser loggers = new DateParser(2);
        Intrinsics.checkNotNullParameter(storeScopeProvider, "storeScopeProvider");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        // The provider's owner must be a StoreScopeOwner, or this cast throws; its scope runs both
        // the sender and the start block.
        StoreScopeOwner store = (StoreScopeOwner) storeScopeProvider.owner;
        Intrinsics.checkNotNullParameter(store, "this$0");
        MutableStateFlow states = StateFlowKt.MutableStateFlow(config);
        // The reference lets the sender, and the start block built from it, reach the sender
        // itself; it is filled before the start block is created.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        CoroutineScope storeScope = store.scope;
        ref.element = new StoreSender(storeScope, dispatcherProvider, states, loggers, storeConfiguration, ref);
        try {
            g_2 storeFlow = g_2.v;
            StoreStartBlock shouldLaunchLoader = new StoreStartBlock(ref, null);
            SharedPrefsEditor.launchIn(new Q_2(storeFlow, shouldLaunchLoader), storeScope);
        } catch (Throwable throwable) {
            o_2.Y(new StoreErrorBlock(loggers, throwable, null));
        }
        Object value = ref.element;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("send");
            throw null;
        }
        // StoreSender must be a Function1, or this cast throws.
        Function1 sendToStore = (Function1) value;
        return new StoreHandle(states, sendToStore);
    }

    /** The store keyed by key over the given parts, run in scope on context. */
    public static app.flows.model.StoreFlow create(app.store.StoreKey key, app.flows.model.ListSource source, CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return new app.flows.model.StoreFlow(key, source, scope, context);
    }
}
