package styles

import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** The interface kit's text styles. */
object InterfaceKitStyles {
    @JvmField val textStyles = TextStyles()

    class TextStyles {
        /** The style named [name], of the kind [type]. */
        fun style(name: String, type: TextStyle.Type): TextStyle = TextStyle(name, type)
    }
}
