/*
 * Lays out list entries in a lazy vertical grid with a fixed column count, and pulls the grid back
 * to its top when a list change finds it has just left the top. ListGrid wires that scroll helper
 * to its items first, then emits one padded cell per placeholder or item.
 */
@file:JvmName("GridContent")

package app.closures

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import app.listitems.ListItem
import app.ui.tintedspacer.TintedSpacer
import com.allevan.lorroren.list.initializer.ListMode
import y0.m0_2

// Scrolls back to the top when items get inserted above while the list was showing its top.
@SuppressLint("ComposableNaming")
@Composable
fun LazyGridState.scrollToTopOnInsertAtTop(scrollList: Collection<*>) {
    // Saved across recomposition and recreation; holds the at-top flag from before the latest
    // scroll change.
    val scrolledFromTopPrevious = rememberSaveable { mutableStateOf(false) }
    // Recomputed on each recomposition: true while the grid cannot scroll backward, so it sits at
    // its start.
    var scrolledFromTop = !canScrollBackward

    LaunchedEffect(scrollList) {
        // Moves the current flag into the saved previous one before storing each new at-top
        // reading.
        snapshotFlow { !canScrollBackward }.collect { atTop ->
            scrolledFromTopPrevious.value = scrolledFromTop
            scrolledFromTop = atTop
        }
    }
    LaunchedEffect(scrollList) {
        // Example: previous true and current false calls scrollToItem(0); any other combination
        // leaves the position alone.
        if (!scrolledFromTop && scrolledFromTopPrevious.value == true) {
            scrollToItem(0)
        }
    }
}

@Composable
fun ListGrid(
    grid: ListMode.Grid,
    listItems: List<ListItem>,
    state: LazyGridState = rememberLazyGridState(),
    onAction: (Any) -> Unit = {},
    onItemSelected: (ListItem.Item) -> Unit = {},
) {
    // Keyed on listItems, so each new list instance restarts both effects.
    state.scrollToTopOnInsertAtTop(listItems)

    val padding = remember {
        PaddingValues(horizontal = 16.dp)
    }

    // Columns come from grid.columns, 8 dp apart inside 16 dp side padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(grid.columns),
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = padding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Entries that are neither placeholders nor items add no cell.
        listItems.forEach { listItem ->
            when (listItem) {
                is ListItem.Placeholder -> {
                    val range = 268 to 158
                    item {
                        // When the read value is true, a TintedSpacer given the same pair replaces
                        // the placeholder content.
                        val isTablet = m0_2.a_6.current
                        if (isTablet) {
                            TintedSpacer(
                                larger = range.first,
                                smaller = range.second,
                            )
                        } else {
                            // The layout step reports the child's measured size, so the 268 dp top
                            // and 158 dp bottom padding count toward the cell height.
                            listItem.placeholder.content(
                                Modifier
                                    .layout { measurable, constraints ->
                                        val placeable = measurable.measure(constraints)
                                        layout(placeable.width, placeable.height) {
                                            placeable.place(0, 0)
                                        }
                                    }
                                    .padding(top = range.first.dp, bottom = range.second.dp),
                            )
                        }
                    }
                }
                is ListItem.Item -> {
                    val range = 48 to 12
                    // Each card gets 48 dp above and 12 dp below and forwards both callbacks.
                    item {
                        ScheduleItemCard(
                            modifier = Modifier.padding(top = range.first.dp, bottom = range.second.dp),
                            item = listItem,
                            onAction = onAction,
                            onItemSelected = onItemSelected,
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
