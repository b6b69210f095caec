/*
 * A zero-argument action that passes the captured item's id to a captured single-argument callback
 * and discards the callback's result.
 */
package app.closures;

import app.listitems.ItemList;
import qualifiers.DefaultQualifier;

import app.functions.Function0;
import app.functions.Function1;
import app.intrinsics.Checks;

public final class ItemAddAction
implements Function0 {
    public final Function1 action;
    /**
     * Kept only for its id, which is read each time the action runs rather than when it is built.
     */
    public final ItemList.ListItemData itemData;

    public ItemAddAction(ItemList.ListItemData listItemData, Function1 function1) {
        this.action = function1;
        this.itemData = listItemData;
    }

    @Override
    public final Object invoke() {
        ItemList.ListItemData listItemData = this.itemData;
        Checks.checkNotNullParameter(listItemData, "$itemData");
        Object id = listItemData.id;
        this.action.apply(id);
        return DefaultQualifier.INSTANCE;
    }
}
