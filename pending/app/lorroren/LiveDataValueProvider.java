package app.lorroren;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataValueProvider extends Lambda implements Function0 {
    /**
     * Not read until invoke runs. The first read forces the Lazy's initializer.
     */
    public final Lazy stateFlow;

    /** Returns the owner's default extras, or the empty ones when it provides none. */
    @Override
    public final Object invoke() {
        final c0_2 owner = (c0_2) stateFlow.getValue();
        h_2 liveData = null; 
        // Only an owner that is an h_2 supplies its own value. Any other owner, including null,
        // falls through to the fallback below.
        if (owner instanceof h_2) {
            liveData = (h_2) owner;
        } else {
            liveData = null;
        } 
        if (liveData != null)  {
            return liveData.f();
        }
        return V1.a_2.a_3.b;
    } 

    public LiveDataValueProvider(Lazy $value) {
        super(0);
        this.stateFlow = $value;
    }
}
