// Stand-in name for Compose's MutableState, as the renamed code types a remembered state: the
// real MutableState, every call handed on.
package O;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class p0_2<T> implements l1_2<T>, MutableState<T> {
    public final MutableState<T> real;

    public p0_2(MutableState<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        real.setValue(value);
    }

    @Override
    public T component1() {
        return real.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return real.component2();
    }
}
