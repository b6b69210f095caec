package ui.extensions;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Hands a click on to the action that setDelayedClickListener was given. */
public final class ClickCallback implements Function1<View, Object> {
    public final Function1<? super View, ?> action;
    public final int kind;

    public ClickCallback(Function1<? super View, ?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(View view) {
        return action.invoke(view);
    }
}
