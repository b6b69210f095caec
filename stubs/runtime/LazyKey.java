// Stand-in name for Kotlin's lazy { } (kotlin.Lazy, synchronized), as the renamed code builds it: hands on to the real one.
package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyKey<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyKey(Function0<? extends T> initializer) {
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
