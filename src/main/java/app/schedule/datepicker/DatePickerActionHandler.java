/*
 * Holds four different click or selection actions in one callback class, picked by an integer tag,
 * and each uses the two captured objects f$0 and f$1. e() casts the incoming argument and the
 * captured objects to the types its branch expects, passes them to m_2.e under their names, runs
 * the action and returns D_2.a. The branches select a date in a FiniteDatePicker, forward a
 * schedule item click from ScheduleItemAdapter, show directions to a location list entry, and
 * navigate to a map search route.
 */
package app.schedule.datepicker;

import androidx.fragment.app.Fragment;

import Tc.D_2;

import android.view.View;

import app.maps.GeoMapFragment;
import app.maps.base.MapController;
import app.maps.list.LocationList;
import app.maps.list.LocationListController;
import app.schedule.ui.ScheduleItemAdapter;

import com.allevan.event.scheduleItem.ui.datepicker.FiniteDatePicker;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListItem;
import com.allevan.lorroren.navigation.route.RouteHandler;
import com.allevan.maps.geomap.GeoMapLayoutData;

import gd.l_2;

import hd.m_2;

import java.time.ZonedDateTime;

import kotlin.reflect.KProperty;

public final class DatePickerActionHandler implements l_2 {
    /**
     * Selects the branch in e(): 0 is the date picker, 1 the schedule item, 2 location directions,
     * and any other value the map search. f$0 and f$1 must hold the types that branch casts to, or
     * e() throws ClassCastException.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DatePickerActionHandler(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object e(Object obj) {
        Object obj2 = this.f$1;
        Object obj3 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                View view = (View) obj;
                int defaultPosition = FiniteDatePicker.DEFAULT_POSITION;
                FiniteDatePicker finiteDatePicker = (FiniteDatePicker) obj3;
                m_2.e(finiteDatePicker, "this$0");
                DatePickerViewData dateData = (DatePickerViewData) obj2;
                m_2.e(dateData, "$dateData");
                m_2.e(view, "it");
                ZonedDateTime zonedDateTime = dateData.fullDate;
                // The picker handles the date itself before the external listener hears of it.
                // When dateChangeListener is null, the notification is simply skipped.
                finiteDatePicker.onDateSelected(zonedDateTime);
                DateSelectionListener dateSelectionListener = finiteDatePicker.dateChangeListener;
                if (dateSelectionListener != null) {
                    dateSelectionListener.onDateChanged(zonedDateTime);
                }
                return D_2.a;
            case 1:
                View itemView = (View) obj;
                ScheduleItemAdapter adapter = (ScheduleItemAdapter) obj3;
                m_2.e(adapter, "this$0");
                ScheduleListItem.EventItem scheduleListItem = (ScheduleListItem.EventItem) obj2;
                m_2.e(scheduleListItem, "$scheduleListItem");
                m_2.e(itemView, "it");
                // Hands the captured list item, not the clicked view, to the adapter's onItemClick
                // callback.
                adapter.onItemClick.e(scheduleListItem);
                return D_2.a;
            case 2:
                LocationList.Entry data = (LocationList.Entry) obj;
                MapController controller = (LocationListController) obj3;
                m_2.e(controller, "this$0");
                Fragment origin = (Fragment) obj2;
                m_2.e(origin, "$origin");
                m_2.e(data, "it");
                // Directions start from the captured origin fragment and lead to the location of
                // the entry passed in.
                controller.showDirections(origin, data.location);
                return D_2.a;
            default:
                View searchView = (View) obj;
                KProperty<Object>[] delegatedProperties = GeoMapFragment.$$delegatedProperties;
                GeoMapFragment fragment = (GeoMapFragment) obj3;
                // The view argument is not used. The route comes from the captured
                // GeoMapLayoutData.Search, and the handler is read from the fragment through
                // getValue().
                RouteHandler.DefaultImpls.navigate((RouteHandler) fragment.routeHandler.getValue(), ((GeoMapLayoutData.Search) obj2).route, fragment);
                return D_2.a;
        }
    }
}
