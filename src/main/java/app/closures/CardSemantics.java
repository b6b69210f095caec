package app.closures;

import cards.CardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The schedule card's semantics: its description is read out for it (none: an empty one). */
public final class CardSemantics implements Function1<D0.B, Unit> {
    public final CardItem.Data itemData;
    public final int kind;

    public CardSemantics(CardItem.Data itemData, int kind) {
        this.itemData = itemData;
        this.kind = kind;
    }

    @Override
    public Unit invoke(D0.B receiver) {
        D0.y_2.c(receiver, itemData.description == null ? "" : itemData.description);
        return Unit.INSTANCE;
    }
}
