package ui.extensions;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands a click on only when at least {@code delay} milliseconds have passed
 * since the last click it handed on, so quick repeated taps open a screen once.
 */
public final class DelayedClickListener implements View.OnClickListener {
    public final int delay;
    public final Function1<View, ?> onClick;
    private long lastClick;

    public DelayedClickListener(int delay, Function1<View, ?> onClick) {
        this.delay = delay;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < delay) {
            return;
        }
        lastClick = now;
        onClick.invoke(view);
    }
}
