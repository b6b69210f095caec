/*
 * Replays one of two composable calls with captured arguments. The Composer arrives as the first
 * argument, and the integer second argument is read but not used. classId picks the branch: one
 * sets up a list state to scroll to the top when items are inserted there, the other binds a
 * widget collection header view to its header data. Both branches pass the saved changed flags,
 * with bit 0 forced on, through updateChangedFlags, so each callee gets a flag value derived from
 * the original call.
 */
package app.closures;

import app.lazylayout.ListState;
import app.runtime.Composer;

import app.performance.AppContextProvider;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;
import com.allevan.lorroren.widgets.ui.header.WidgetCollectionHeaderView;

import app.functions.Function2;
import app.intrinsics.Checks;
import qualifiers.DefaultQualifier;

import java.util.Collection;

public final class HeaderScrollEffect
implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    /**
     * Changed-flags bitmask from the original call. Bit 0 is set before the value is passed on.
     */
    public final int changed;

    /**
     * Argument order is changed flags, then selector, then the two captured objects, which differs
     * from the field order.
     */
    public HeaderScrollEffect(int n, int n2, Object object, Object object2) {
        this.classId = n2;
        this.first = object;
        this.second = object2;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.changed;
        Object object3 = this.second;
        Object object4 = this.first;
        int n2 = this.classId;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (n2) {
            case 0: {
                ListState listState = (ListState)object4;
                Checks.checkNotNullParameter(listState, "$this_setupScrollToTopWhenInsertAtTop");
                Collection collection = (Collection)object3;
                Checks.checkNotNullParameter(collection, "$scrollList");
                // Selector 0 expects a ListState and the collection that is watched for insertions
                // at the top.
                GridContent.scrollToTopOnInsertAtTop(
                    listState,
                    collection,
                    composer,
                    AppContextProvider.updateChangedFlags((int)(n | 1))
                );
                return DefaultQualifier.INSTANCE;
            }
            default: {
                int n3 = WidgetCollectionHeaderView.stableFlags;
                WidgetCollectionHeaderView widgetCollectionHeaderView = (WidgetCollectionHeaderView)object4;
                Checks.checkNotNullParameter(widgetCollectionHeaderView, "$tmp1_rcvr");
                WidgetCollectionConfiguration.Instance.HeaderInfo headerInfo = (WidgetCollectionConfiguration.Instance.HeaderInfo)object3;
                Checks.checkNotNullParameter(headerInfo, "$data");
                // Any selector other than 0 lands here and needs a header view plus its
                // HeaderInfo.
                widgetCollectionHeaderView.bind(headerInfo, composer, AppContextProvider.updateChangedFlags((int)(n | 1)));
                return DefaultQualifier.INSTANCE;
            }
        }
    }
}
