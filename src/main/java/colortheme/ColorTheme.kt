package colortheme

import com.allevan.lorroren.color.ColorGroup

/** The timeline's colour groups: its items' colours under "timeline", "item". */
class ColorTheme {
    class Timeline : ColorGroup(null, "timeline") {
        @JvmField val item = ColorGroup(this, "item")
        @JvmField val stageLabel = ColorGroup(this, "stageLabel")
    }

    @JvmField val timeline = Timeline()

    companion object {
        @JvmField val theme = ColorTheme()
    }
}
