package profile

import androidx.lifecycle.DefaultLifecycleObserver

/** Observes the user's profile while the screen is alive. */
class ProfileObserver : DefaultLifecycleObserver
