// Stand-in name for kotlinx.coroutines' single-value flow (flowOf), as the renamed code creates it: the same as Fe.l_2.
package flow;

public class ConstantFlow<T> extends Fe.l_2<T> {
    public ConstantFlow(T value, int kind) {
        super(value, kind);
    }
}
