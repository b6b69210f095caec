/*
 * Orders elements in one of two ways, set by the construction index. Index 0 orders schedule list
 * items by day, and any other index orders widget cells by order.
 */
package app.schedule;

import com.allevan.event.scheduleItem.viewmodel.ScheduleListModel;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import java.util.Comparator;

public final class ScheduleCellComparator implements Comparator {
    public final int index;

    public ScheduleCellComparator(int index) {
        this.index = index;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.index) {
            case 0:
                // The casts require both arguments to be ScheduleListModel.Item. Any other type
                // throws ClassCastException.
                return A6.f_2.e(((ScheduleListModel.Item) o1).timing.day, ((ScheduleListModel.Item) o2).timing.day);
            default:
                return A6.f_2.e(((WidgetCollectionCellLayoutData) o1).order, ((WidgetCollectionCellLayoutData) o2).order);
        }
    }
}
