package com.allevan.app

import android.content.Intent
import app.main.MainActivity

/** The launcher: the app's host activity, with its screens in the activity's own content frame. */
class LauncherActivity : MainActivity() {
    override fun containerId(): Int = android.R.id.content

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleRedirectionIfAvailable(intent)
    }
}
