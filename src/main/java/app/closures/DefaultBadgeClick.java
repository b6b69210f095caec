package app.closures;

import kotlin.Unit;

/** The schedule card's default badge click, where its caller gives none: does nothing (kind: the shrinker's index of the merged lambda). */
public final class DefaultBadgeClick implements gd.l_2 {
    public final int kind;

    public DefaultBadgeClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object data) {
        return Unit.INSTANCE;
    }
}
