package app.closures;

import cards.CardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The schedule card's click: hands the card's data to the card's onClick. */
public final class CardClick implements Function0<Unit> {
    public final CardItem.Data itemData;
    public final Function1 onClick;

    public CardClick(CardItem.Data itemData, Function1 onClick) {
        this.itemData = itemData;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(itemData);
        return Unit.INSTANCE;
    }
}
