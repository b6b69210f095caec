package com.allevan.lorroren.navigation.route

import androidx.fragment.app.Fragment
import com.allevan.lorroren.navigation.feature.info.FeatureInfo

/** Opens a feature from a screen. */
interface FeatureRouter {
    fun open(from: Fragment, feature: FeatureInfo)
}
