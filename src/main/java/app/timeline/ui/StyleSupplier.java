package app.timeline.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The action a composable remembers for a tap: it runs the action it was given (kind 3). */
public final class StyleSupplier implements Function0<Unit> {
    public final Function0 action;
    public final int kind;

    public StyleSupplier(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
