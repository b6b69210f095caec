package Lc;

import kotlinx.coroutines.flow.Flow;

/** A source of actions, read as a flow. */
public interface ActionSource<Action> {
    Flow<Action> toFlow();
}
