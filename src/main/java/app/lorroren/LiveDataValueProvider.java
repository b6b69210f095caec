/*
 * Supplies view model creation extras. Reading the lazy value obtains the store owner, and invoke
 * passes on that owner's default extras or falls back to the empty extras.
 */
package app.lorroren;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataValueProvider extends Lambda implements Function0 {
    public final Lazy stateFlow;

    /** Returns the owner's default extras, or the empty ones when it provides none. */
    @Override
    public final Object invoke() {
        // Reading the Lazy runs its initializer on the first call. Later calls get the value it
        // already computed.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) stateFlow.getValue();
        HasDefaultViewModelProviderFactory liveData = null; 
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            liveData = (HasDefaultViewModelProviderFactory) owner;
        } else {
            liveData = null;
        } 
        if (liveData != null)  {
            return liveData.getDefaultViewModelCreationExtras();
        }
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    } 

    public LiveDataValueProvider(Lazy $value) {
        super(0);
        this.stateFlow = $value;
    }
}
