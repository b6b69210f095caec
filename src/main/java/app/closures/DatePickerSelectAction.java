/*
 * A no-argument action that holds a captured target and a captured argument, whose roles depend on
 * classId. For selector 0 the case is empty, so control reaches the code after the switch, which
 * passes the captured ListItemData to the captured Function1. Any other selector applies the
 * captured date to a DynamicDatePicker.
 */
package app.closures;

import app.listitems.ItemList;
import com.allevan.event.scheduleItem.ui.datepicker.dynamic.DynamicDatePicker;
import java.time.ZonedDateTime;

import app.functions.Function0;
import app.functions.Function1;
import app.intrinsics.Checks;
import qualifiers.DefaultQualifier;

public final class DatePickerSelectAction
implements Function0 {
    public final int classId;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is selector, target, argument. For selector 0 the target must be the
     * Function1 and the argument the item data.
     */
    public DatePickerSelectAction(int n, Object object, Object object2) {
        this.classId = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final Object invoke() {
        Object object = this.argument;
        Object object2 = this.target;
        switch (this.classId) {
            default: {
                int n = DynamicDatePicker.stableFlags;
                DynamicDatePicker dynamicDatePicker = (DynamicDatePicker)object2;
                Checks.checkNotNullParameter(dynamicDatePicker, "this$0");
                ZonedDateTime zonedDateTime = (ZonedDateTime)object;
                Checks.checkNotNullParameter(zonedDateTime, "$selectedDate");
                // The same date, fixed when this action was built, is applied on every run.
                dynamicDatePicker.select(zonedDateTime);
                return DefaultQualifier.INSTANCE;
            }
            case 0: 
        }
        ItemList.ListItemData listItemData = (ItemList.ListItemData)object;
        Checks.checkNotNullParameter(listItemData, "$itemData");
        ((Function1)object2).apply(listItemData);
        return DefaultQualifier.INSTANCE;
    }
}
