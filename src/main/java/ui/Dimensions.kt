package ui

import android.content.res.Resources

/** This many density-independent pixels in pixels, on the system's display. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
