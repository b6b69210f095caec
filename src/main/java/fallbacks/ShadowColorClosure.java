package fallbacks;

import com.allevan.lorroren.color.Colors;

/**
 * A colour's default, as the card ad's composable remembers it for its colours (kind 1, its card's
 * shadow: the card palette's default shadow, as the card ad's view form takes it).
 */
public final class ShadowColorClosure implements gd.a_2 {
    public final Object owner;
    public final int kind;

    public ShadowColorClosure(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Colors.palette.card.defaultShadow;
    }
}
