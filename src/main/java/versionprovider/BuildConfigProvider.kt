package versionprovider

import android.os.Build

/** The platform version the app runs on; bound in the container so checks can read it. */
open class BuildConfigProvider {
    open val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
