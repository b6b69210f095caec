package app.buttons;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.Color;

import functions.Function0;

/** A button's default background colour (kind 0): the content's primary colour. */
public final class BackgroundDefaultProvider implements Function0<Color> {
    public final int kind;

    public BackgroundDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Color invoke() {
        return BaseColors.fallback().primary;
    }
}
