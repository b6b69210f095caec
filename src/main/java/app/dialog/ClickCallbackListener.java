/*
 * Runs a stored no-argument function whenever a dialog reports a click, disregarding the dialog
 * and button index; with a null function the click is silently ignored.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ClickCallbackListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public ClickCallbackListener(Function0 function0) {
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
