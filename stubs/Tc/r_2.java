// Stand-in name for Kotlin's lazy value (SynchronizedLazyImpl), as the renamed widget code builds it.
package Tc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class r_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public r_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
