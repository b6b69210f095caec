package colors

import app.theme.StateColorSet
import com.allevan.lorroren.color.BaseColors
import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.ColorScope
import functions.Producer

/** The event screens' colour scopes: each part's colours sit in the content's colours under its key chain. */
class ColorRegistry {
    /** A part's colours under [key], below [parent]'s keys. */
    open class Keyed(parent: BaseColors?, private val key: String) : ColorScope(parent) {
        override fun scopeKey() = key

        /** The key chain of this part's colour [name]. */
        @Suppress("UNCHECKED_CAST")
        fun colorKeys(name: String): List<String> = collectKeys(name) as List<String>
    }

    /** Keys "datePicker", "background"; its day buttons under "datePicker", "button". */
    class DatePickerColors : Keyed(null, "datePicker") {
        override fun defaultBackgroundColor(): Color = BaseColors.fallback().datePicker.background

        val button = Keyed(this, "button")

        /** A day button's text: normal, or the primary colour while selected. */
        val buttonText = object : StateColorSet(button, 1) {
            override fun scopeKey() = "text"
            override fun normalColor() = BaseColors.fallback().datePicker.buttonText
            override fun pressedColor() = BaseColors.fallback().primary
            override fun selectedColor() = BaseColors.fallback().primary
            override fun normalProvider() = Producer { normalColor() }
            override fun selectedProvider() = Producer { selectedColor() }
        }
    }

    val datePicker = DatePickerColors()

    /** The one-day picker, keys "datePicker", "oneDay". */
    val oneDay = Keyed(datePicker, "oneDay")

    companion object {
        @JvmStatic
        val current = ColorRegistry()
    }
}
