/*
 * Installs a click listener that runs the action through a ClickCallback wrapped in a
 * DelayedClickListener with the given delay.
 */
package ui.extensions;

import qualifiers.DefaultQualifier;

import android.view.View;

import functions.Function1;

import intrinsics.Checks;

public final class ViewExtensionsKt {
    public static final void setDelayedClickListener(View view, int delay, kotlin.jvm.functions.Function1<? super View, ?> action) {
        Checks.checkNotNullParameter(view, "<this>");
        view.setOnClickListener(new DelayedClickListener(delay, new ClickCallback(action, 0)));
    }
}
