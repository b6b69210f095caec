package app.closures;

import cards.CardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The schedule card's badge button: hands the card's data to the badge's callback (kind: the shrinker's index of the merged lambda). */
public final class BadgeClick implements Function0<Unit> {
    public final int kind;
    public final Function1 onClick;
    public final CardItem.Data itemData;

    public BadgeClick(int kind, Function1 onClick, CardItem.Data itemData) {
        this.kind = kind;
        this.onClick = onClick;
        this.itemData = itemData;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(itemData);
        return Unit.INSTANCE;
    }
}
