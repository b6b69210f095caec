/*
 * Adapts an optional no-argument function to a dialog click listener: each click runs it, whatever
 * dialog or button fired, and a null function makes clicks no-ops.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ButtonCallbackListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public ButtonCallbackListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i3) {
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
