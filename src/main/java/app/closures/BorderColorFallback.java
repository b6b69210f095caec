package app.closures;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.Color;

import functions.Function0;

/** The card's border where the theme gives none: the content's primary colour (kind: the shrinker's index of the merged lambda; this class has the one body). */
public final class BorderColorFallback implements Function0<Color> {
    public final int kind;

    public BorderColorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Color invoke() {
        return BaseColors.fallback().primary;
    }
}
