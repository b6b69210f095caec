package textstyles

import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem

/** The event screens' text styles, each named by its key path (the screen's part, then the text's name). */
class TextStyleRegistry {
    /** The styles of one part, under [path]. */
    class Group(private val path: String) {
        /** The style of the text [name] of this part: [style]'s kind of text. */
        fun textStyle(name: String, style: TextStyleSubsystem.Style): TextStyle = TextStyle("$path.$name", style.type)
    }

    /** The day picker: its day buttons, selected or not, and the one-day label. */
    class DatePicker {
        val button = Button()
        val oneDay = Group("datePicker.oneDay")

        class Button {
            val selected = Group("datePicker.button.selected")
            val unselected = Group("datePicker.button.unselected")
        }
    }

    val datePicker = DatePicker()

    companion object {
        @JvmStatic
        val current = TextStyleRegistry()
    }
}
