/*
 * Replays a card composable with a captured modifier, item data, two callbacks and two flag
 * values. It takes the Composer as the first argument and ignores the integer second one.
 */
package app.closures;

import androidx.compose.ui.Modifier;
import app.listitems.ItemList;
import androidx.compose.runtime.Composer;

import app.performance.AppContextProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.intrinsics.Checks;
import qualifiers.DefaultQualifier;

public final class ItemContentComposable
implements Function2 {
    public final Modifier modifier;
    public final ItemList.ListItemData itemData;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    /**
     * Changed flags from the original call. Bit 0 is set before they go through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Bitmask forwarded unchanged as the last argument of the render call.
     */
    public final int defaultMask;

    public ItemContentComposable(Modifier modifier, ItemList.ListItemData listItemData, Function1 function1, Function1 function12, int n, int n2) {
        this.modifier = modifier;
        this.itemData = listItemData;
        this.primaryAction = function1;
        this.secondaryAction = function12;
        this.changed = n;
        this.defaultMask = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        Modifier modifier = this.modifier;
        Checks.checkNotNullParameter(modifier, "$modifier");
        ItemList.ListItemData listItemData = this.itemData;
        Checks.checkNotNullParameter(listItemData, "$itemData");
        int n = AppContextProvider.updateChangedFlags((int)(this.changed | 1));
        // Each captured value is cast to the render method's parameter type, and the primary and
        // secondary callbacks keep their order.
        ScheduleItemCard.render((a0.f_2) modifier, (cards.CardItem.Data) listItemData, (gd.l_2) this.primaryAction, (gd.l_2) this.secondaryAction, (O.k_2) composer, n, this.defaultMask);
        return DefaultQualifier.INSTANCE;
    }
}
