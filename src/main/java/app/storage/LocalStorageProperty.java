package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One stored value. reader reads it from the container on each call (loader is the same reader);
 * set writes it and hands the new value to the flow.
 */
public final class LocalStorageProperty<T> {
    public final StorageReader<T> reader;
    /** The same reader, as the stores' callers read the current value (state.value(), state.get()). */
    public final StorageReader<T> state;
    /** The same reader, as the push registration reads the current value. */
    public final StorageReader<T> current;
    public final Function0<T> loader;
    private final Function1<T, ?> writer;
    private MutableStateFlow<T> flowState;

    public LocalStorageProperty(Function0<T> reader, Function1<T, ?> writer) {
        this.reader = reader::invoke;
        this.state = this.reader;
        this.current = this.reader;
        this.loader = reader;
        this.writer = writer;
    }

    public T get() {
        return reader.invoke();
    }

    public T getValue() {
        return get();
    }

    public void set(T value) {
        writer.invoke(value);
        synchronized (this) {
            if (flowState != null) {
                flowState.setValue(reader.invoke());
            }
        }
    }

    public synchronized StateFlow<T> getFlow() {
        if (flowState == null) {
            flowState = StateFlowKt.MutableStateFlow(reader.invoke());
        }
        return flowState;
    }
}
