package base

import androidx.fragment.app.Fragment
import features.FeatureKeys

/** The name under which the fragment's back-stack entry is kept. */
val Fragment.redirectPath: String
    get() = FeatureKeys.keyOf(this)
