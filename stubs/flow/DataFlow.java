// Stand-in name for kotlinx.coroutines' Flow, as the renamed code types its flows: the real type.
package flow;

public interface DataFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
