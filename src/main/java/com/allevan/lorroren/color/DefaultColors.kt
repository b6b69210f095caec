package com.allevan.lorroren.color

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The theme's default colours; a colour the content leaves out keeps the value given here. */
@Serializable
data class DefaultColors(
    @JvmField val statusBar: StatusBar,
    @JvmField val screen: Screen = Screen(),
    @JvmField val topBar: TopBar = TopBar(),
    @JvmField val primary: Color = Color(0xFF1E5AA8.toInt(), 0xFF8AB4F8.toInt()),
    @JvmField val datePicker: DatePicker = DatePicker(),
    @JvmField val text: Text = Text(),
    @JvmField val shadow: Shadow = Shadow(),
    @JvmField val icon: Icon = Icon(),
    @JvmField val accentColors: Accent = Accent(),
    @JvmField val backgroundColors: Background = Background(),
    @JvmField val surfaces: Surfaces = Surfaces(),
    @JvmField val palette: Palette = Palette(),
) {
    /** The colour of what shows on the primary colour (a button's text). */
    @Serializable
    data class Palette(@JvmField val color: Color = Color(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt()))

    /** Accent colours. */
    @Serializable
    data class Accent(@JvmField val secondary: Color = Color(0xFF00897B.toInt(), 0xFF4DB6AC.toInt()))

    /** Background colours. */
    @Serializable
    data class Background(@JvmField val primary: Color = Color(0xFFFFFFFF.toInt(), 0xFF121212.toInt()))

    /** Body text. */
    @Serializable
    data class Text(
        @JvmField val body: Color = Color(0xFF212121.toInt(), 0xFFE0E0E0.toInt()),
        @JvmField val primary: Color = Color(0xFF212121.toInt(), 0xFFE0E0E0.toInt()),
    )

    /** A raised control's shadow. */
    @Serializable
    data class Shadow(@JvmField val medium: Color = Color(0x40000000, 0x66000000))

    /** Icons. */
    @Serializable
    data class Icon(@JvmField val primary: Color = Color(0xFF1E5AA8.toInt(), 0xFF8AB4F8.toInt()))

    /** The status bar's content style in light and in dark mode. */
    @Serializable
    data class StatusBar(
        @JvmField val light: Style,
        @JvmField val dark: Style,
    ) {
        @Serializable
        enum class Style {
            @SerialName("light") Light,
            @SerialName("dark") Dark,
        }
    }

    /** Surfaces; muted: a subdued one. */
    @Serializable
    data class Surfaces(@JvmField val muted: Color = Color(0xFFEEEEEE.toInt(), 0xFF2C2C2C.toInt()))

    @Serializable
    data class Screen(@JvmField val background: Color = Color(0xFFFFFFFF.toInt(), 0xFF121212.toInt()))

    @Serializable
    data class TopBar(
        @JvmField val background: Color = Color(0xFFFFFFFF.toInt(), 0xFF1F1F1F.toInt()),
        @JvmField val title: Color = Color(0xFF000000.toInt(), 0xFFFFFFFF.toInt()),
        @JvmField val item: Color = Color(0xFF1E5AA8.toInt(), 0xFF8AB4F8.toInt()),
    )

    /** The schedule's day picker: its bar, its day buttons (text normal and selected) and the one-day label. */
    @Serializable
    data class DatePicker(
        @JvmField val background: Color = Color(0xFFF5F5F5.toInt(), 0xFF1F1F1F.toInt()),
        @JvmField val buttonBackground: Color = Color(0xFFFFFFFF.toInt(), 0xFF2C2C2C.toInt()),
        @JvmField val buttonText: Color = Color(0xFF424242.toInt(), 0xFFE0E0E0.toInt()),
        @JvmField val label: Color = Color(0xFF000000.toInt(), 0xFFFFFFFF.toInt()),
    )
}
