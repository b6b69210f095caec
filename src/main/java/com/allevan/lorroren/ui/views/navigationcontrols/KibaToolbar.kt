package com.allevan.lorroren.ui.views.navigationcontrols

import android.content.Context
import android.util.AttributeSet
import android.widget.Toolbar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app's top bar: a toolbar whose buttons stand on either side of its title. */
class KibaToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    /** The side of the bar a button stands on. */
    @Serializable
    enum class Side {
        @SerialName("left") Left,
        @SerialName("right") Right,
    }
}
