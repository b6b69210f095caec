package Oc;

import java.util.List;
import reducer.Reducer;

/** A store's reducers, which each action goes through in order. */
public class StoreConfiguration<S> {
    public final List<Reducer> reducers;

    public StoreConfiguration(List<Reducer> reducers) {
        this.reducers = reducers;
    }
}
