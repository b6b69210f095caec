package app.closures;

import cards.CardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The schedule card's badge button's semantics: its icon's name is read out for it. */
public final class BadgeSemantics implements Function1<D0.B, Unit> {
    public final CardItem.Data itemData;
    public final int kind;

    public BadgeSemantics(CardItem.Data itemData, int kind) {
        this.itemData = itemData;
        this.kind = kind;
    }

    @Override
    public Unit invoke(D0.B receiver) {
        D0.y_2.c(receiver, itemData.badgeIcon);
        return Unit.INSTANCE;
    }
}
