package closures;

import com.allevan.lorroren.color.Colors;

/**
 * A colour's default, as the card ad's composable remembers it for its colours (kind 2, its card's
 * border: the card palette's default border, as the card ad's view form takes it).
 */
public final class ColorClosure implements gd.a_2 {
    public final Object owner;
    public final int kind;

    public ColorClosure(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Colors.palette.card.defaultBorder;
    }
}
