package app.closures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.listitems.ListItem

/** ScheduleItemCard in the form the card grid calls it: a tap on the card selects [item], its badge button hands on the item's action. */
@Composable
fun ScheduleItemCard(modifier: Modifier, item: ListItem.Item, onAction: (Any) -> Unit, onItemSelected: (ListItem.Item) -> Unit) {
    ScheduleItemCard.render(a0.f_2.of(modifier), item.data, gd.l_2<Any, Tc.D_2> { onItemSelected(item); null },
        gd.l_2<cards.CardItem.Data, Tc.D_2> { onAction(item.action); null }, O.k_2.of(currentComposer), 0, 0)
}
