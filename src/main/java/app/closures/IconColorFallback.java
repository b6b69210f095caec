package app.closures;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.Color;

import functions.Function0;

/** The card badge's icon tint where the theme gives none: the default icon colour (kind: the shrinker's index of the merged lambda; this class has the one body). */
public final class IconColorFallback implements Function0<Color> {
    public final int kind;

    public IconColorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Color invoke() {
        return BaseColors.fallback().icon.primary;
    }
}
