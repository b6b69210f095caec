package textstyles

import app.timeline.ui.StyleSupplier
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import kotlin.math.abs

/** The timeline's text styles, each named by its key path (the part, then the text's name). */
class TextStyleTheme {
    /** The styles of one part, under [path]. */
    class Group(private val path: String) {
        /** The style of the text [name]: the kind of text nearest in size to [preset]'s size (StyleSupplier's preset sizes). */
        fun get(name: String, preset: TextStyle.Preset): TextStyle {
            val size = StyleSupplier(preset, 5).invoke() as Float
            return TextStyle("$path.$name", TextStyle.Type.entries.minBy { abs(it.size - size) })
        }
    }

    class Timeline {
        @JvmField val stageLabel = Group("timeline.stageLabel")
    }

    @JvmField val timeline = Timeline()

    companion object {
        @JvmField val theme = TextStyleTheme()
    }
}
