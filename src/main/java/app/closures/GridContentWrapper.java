/*
 * Re-invokes GridContent.ListGrid with the composer it receives and with the grid mode, items,
 * grid state, and item and header content functions captured at construction. The second invoke
 * argument is unboxed and then ignored.
 */
package app.closures;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.Composer;

import app.performance.AppContextProvider;

import com.allevan.lorroren.list.initializer.ListMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GridContentWrapper implements Function2 {
    public final ListMode.Grid grid;
    public final List items;
    public final LazyGridState state;
    public final Function1 itemContent;
    public final Function1 headerContent;
    public final int flags;
    public final int changedFlags;
    public GridContentWrapper(ListMode.Grid grid, List items, LazyGridState state, Function1 itemContent, Function1 headerContent, int changedFlags, int flags) {
        this.grid = grid;
        this.items = items;
        this.state = state;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        // The sixth constructor argument lands in flags and the seventh in changedFlags. flags is
        // the value updated before use, while changedFlags is passed unchanged as the last
        // argument.
        this.flags = changedFlags;
        this.changedFlags = flags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        ListMode.Grid grid = this.grid;
        // Only grid and items are null-checked; the state and the two content functions are passed
        // on as given.
        Intrinsics.checkNotNullParameter(grid, "$grid");
        List items = this.items;
        Intrinsics.checkNotNullParameter(items, "$listItems");
        // Bit 0 is forced on before the update, so a stored flags value of 0 is passed as 1.
        int changed = AppContextProvider.updateChangedFlags(this.flags | 1);
        GridContent.ListGrid(grid, items, this.state, this.itemContent, this.headerContent, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
