/*
 * Fills a lazy vertical grid scope with one entry per list item, in list order, and gives each
 * entry a pair of leading and trailing spacings. Sections are keyed by their key and drawn through
 * GridItemContent, which gets both the item and the placeholder content functions. Plain items are
 * keyed by id, tagged with GridContentType(0) and drawn through GridPlaceholderItem. Any other
 * ListItem subtype throws NoWhenBranchMatchedException.
 */
package app.closures;

import items.ListItem;
import spacing.SpanItem;

import com.allevan.lorroren.list.initializer.ListMode;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemsContent implements Function1 {
    public final List items;
    public final ListMode.Grid grid;
    public final Function1 itemContent;
    public final Function1 placeholderContent;
    public GridItemsContent(List items, ListMode.Grid grid, Function1 itemContent, Function1 placeholderContent) {
        this.items = items;
        this.grid = grid;
        this.itemContent = itemContent;
        this.placeholderContent = placeholderContent;
    }
    @Override
    public final Object invoke(Object p1) {
        E.K_2 scope = (E.K_2) p1;
        List items = this.items;
        Intrinsics.checkNotNullParameter(items, "$listItems");
        ListMode.Grid grid = this.grid;
        Intrinsics.checkNotNullParameter(grid, "$grid");
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        int index = 0;
        for (Object element : items) {
            int nextIndex = index + 1;
            // The index only goes negative after int overflow, and then the loop stops with an
            // index-overflow error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ListItem listItem = (ListItem) element;
            Object current = Uc.w_2.i0(index, items);
            Integer zero = 0;
            // leading and trailing spacing of this item
            Pair spacing;
            // A null lookup result gives zero spacing on both sides.
            if (current == null) {
                spacing = new Pair<>(zero, zero);
            } else {
                // A span item takes its leading space from its own top spacing only at index 0.
                // Any other item gets 16 only inside the first row (index below grid.columns), and
                // only when the list does not start with a span item.
                boolean isSpanItem = current instanceof SpanItem;
                int spacingEnd = 16;
                int spacingBegin;
                if (isSpanItem) {
                    if (index == 0) {
                        spacingBegin = ((SpanItem) current).getTopSpacing();
                    } else {
                        spacingBegin = 0;
                    }
                } else if (index < grid.columns && !(items.get(0) instanceof SpanItem)) {
                    spacingBegin = 16;
                } else {
                    spacingBegin = 0;
                }
                // Trailing space defaults to 16. A span item uses its own bottom spacing when it
                // is last, or the larger of the next span's top spacing and its own bottom
                // spacing. A non-span item followed by another non-span item gets 8.
                if (isSpanItem) {
                    if (index == CollectionsKt.getLastIndex(items)) {
                        spacingEnd = ((SpanItem) current).getBottomSpacing();
                    } else {
                        Object next = items.get(nextIndex);
                        if (next instanceof SpanItem) {
                            spacingEnd = Math.max(((SpanItem) next).getTopSpacing(), ((SpanItem) current).getBottomSpacing());
                        }
                    }
                } else if (index != CollectionsKt.getLastIndex(items) && !(items.get(nextIndex) instanceof SpanItem)) {
                    spacingEnd = 8;
                }
                // Example with 2 columns and three plain items: index 0 gets (16, 8), index 1 gets
                // (16, 8), and index 2, the last, gets (0, 16).
                Integer begin = spacingBegin;
                Integer end = spacingEnd;
                spacing = new Pair<>(begin, end);
            }
            if (listItem instanceof ListItem.Section) {
                Object key = ((ListItem.Section) listItem).key;
                Function1 placeholderContent = this.placeholderContent;
                ListItem.Section section = (ListItem.Section) listItem;
                Function1 itemContent = this.itemContent;
                GridItemContent content = new GridItemContent(spacing, section, itemContent, placeholderContent);
                E.K_2.a(scope, key, null, new W.a_2(-146984431, true, content), 6);
            } else {
                if (!(listItem instanceof ListItem.Item)) {
                    throw new NoWhenBranchMatchedException();
                }
                Integer id = ((ListItem.Item) listItem).id;
                GridContentType contentType = new GridContentType(0);
                ListItem.Item item = (ListItem.Item) listItem;
                GridPlaceholderItem content = new GridPlaceholderItem(spacing, item);
                E.K_2.a(scope, id, contentType, new W.a_2(-1621345030, true, content), 4);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
