package typography;

import com.allevan.lorroren.textstyle.subsystem.TextStyle;

/** The list screens' text styles, as their lazy values read them. */
public final class TextStyles {
    /** The text style a list's empty state falls back on: the "emptyState" style, as body text. */
    public static final TextStyle FALLBACK = new TextStyle("emptyState", TextStyle.Type.bodyM, false);
}
