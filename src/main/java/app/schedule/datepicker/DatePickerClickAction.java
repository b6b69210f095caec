/*
 * Bundles five small one-argument actions behind l_2, chosen by the tag passed as the
 * constructor's second argument, each closing over the single object f$0. Depending on the tag,
 * e() forwards a click to a DatePickerButton, tests a schedule item against a date, formats a
 * descriptor element as text, launches a map click job, or navigates to a performer's route.
 */
package app.schedule.datepicker;

import A3.o_2;

import Ce.x_2;

import Re.i0_2;

import Tc.D_2;

import Uc.G_2;

import android.view.View;

import app.maps.GeoMapClickJob;
import app.maps.GeoMapFragment;
import app.performers.PerformersListFragment;
import app.performers.PerformersListItems;

import com.allevan.event.data.TimedScheduleItem;
import com.allevan.event.performers.PerformersListLayoutData;
import com.allevan.event.scheduleItem.ui.datepicker.DatePickerButton;
import com.allevan.lorroren.navigation.route.RouteHandler;

import gd.l_2;

import hd.m_2;

import java.time.ZonedDateTime;

import kotlin.reflect.KProperty;

public final class DatePickerClickAction implements l_2 {
    public final int $r8$classId;
    public final Object f$0;

    public DatePickerClickAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object e(Object it) {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                View it2 = (View) it;
                int[] checkedStateSet = DatePickerButton.CHECKED_STATE_SET;
                m_2.e((DatePickerButton) obj, "this$0");
                m_2.e(it2, "it");
                ((DatePickerButton) obj).performClick();
                return D_2.a;
            case 1:
                ZonedDateTime selectedDate = (ZonedDateTime) obj;
                m_2.e(selectedDate, "$selectedDate");
                m_2.e((TimedScheduleItem) it, "timedItem");
                // Returns true only when x_2.I applied to the item's timeSlot start equals the
                // captured selectedDate under m_2.a.
                return Boolean.valueOf(m_2.a(x_2.I(((TimedScheduleItem) it).timeSlot.start), selectedDate));
            case 2:
                int index = ((Integer) it).intValue();
                i0_2 descriptor = (i0_2) obj;
                m_2.e(descriptor, "this$0");
                // Joins descriptor.e[index] and t(index).n() with ": ", so index 0 yields e[0] +
                // ": " + t(0).n().
                return descriptor.e[index] + ": " + descriptor.t(index).n();
            case 3:
                View it3 = (View) it;
                KProperty<Object>[] delegatedProperties = GeoMapFragment.$$delegatedProperties;
                // Launches a GeoMapClickJob for the fragment through o_2.O, in a scope taken from
                // the fragment's K().
                o_2.O(B5.h_2.t(((GeoMapFragment) obj).K()), null, null, new GeoMapClickJob((GeoMapFragment) obj, null), 3);
                return D_2.a;
            default:
                PerformersListItems.PerformerItem performerItem = (PerformersListItems.PerformerItem) it;
                int stable = PerformersListFragment.$stable;
                PerformersListFragment controller = (PerformersListFragment) obj;
                m_2.e(controller, "this$0");
                m_2.e(performerItem, "performerItem");
                ((RouteHandler) controller.routeHandler.getValue()).navigate(((PerformersListLayoutData) controller.getLayoutData()).performerRoute, controller, G_2.D(new Tc.m_2<>("performerId", "\"" + performerItem.id + '\"')));
                return D_2.a;
        }
    }
}
