package colorfallbacks;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.Color;

import functions.Function0;

/** The card title's colour where the theme gives none: the default text colour (kind: the shrinker's index of the merged lambda; this class has the one body). */
public final class LabelColorFallback implements Function0<Color> {
    public final int kind;

    public LabelColorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Color invoke() {
        return BaseColors.fallback().text.primary;
    }
}
