package versionprovider

import android.content.Context
import android.os.Build

/** The platform version the app runs on; bound in the container so checks can read it. */
open class BuildConfigProvider {
    open val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    /** The app's version name, from its package (the manifest's versionName). */
    open val versionName: String
        get() = di.get<Context>().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" }
}
