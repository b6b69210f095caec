package extensions

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring the clicks that come within [delay] ms of the last one run. */
fun View.setDelayedClickListener(delay: Long, action: (View) -> Any?) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= delay) {
            last = now
            action(it)
        }
    }
}
