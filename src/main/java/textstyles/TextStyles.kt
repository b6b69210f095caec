package textstyles

import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem

/** The interface kit's text styles. */
class TextStyles {
    @JvmField val subsystem = TextStyleSubsystem()

    companion object {
        @JvmField val shared = TextStyles()

        /** The same styles, as the list cards read them. */
        @JvmField val current = shared
    }
}
