package tracking

import android.app.Activity

/** Knows the activity that is started, for work that needs one. */
class ActivityTracker {
    var current: Activity? = null
        private set

    fun onStart(activity: Activity) {
        current = activity
    }

    fun onStop(activity: Activity) {
        if (current === activity) current = null
    }
}
