/*
 * Zero-argument function that returns the value holder it was built with on every call.
 */
package app.lorroren;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.metadata.ValueHolder;

public final class LazyValueProvider extends Lambda implements Function0 { 
    public final ValueHolder value;
    
    @Override
    public final Object invoke() {
        return this.value;
    }

    public LazyValueProvider(ValueHolder value) {
        // The super call declares an arity of zero.
        super(0);
        this.value = value;
    }
}
