package reducer;

/** Turns a state and an action into the next state, with the actions and effect that follow. */
public interface Reducer extends effects.ListEffect {
    ReducerResult reduce(Object state, Object action);
}
