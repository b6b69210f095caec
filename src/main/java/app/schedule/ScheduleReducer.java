/*
 * Reduces schedule actions by recording analytics events and handing back the incoming state
 * untouched. Each of the five handled action types sends one event tagged with the layout's screen
 * name. The else-if chain means at most one event per action. LoadContent builds the richest
 * payload from the view, schedule, filter and date picker state.
 */
package app.schedule;

import Uc.w_2;

import app.analytics.AnalyticsKeyCompanion;

import app.graphics.cache.ViewBindings;
import app.performance.AppContextProvider;
import app.schedule.datepicker.DayPickerTapEvent;
import app.timezone.TimeZoneProvider;

import com.allevan.event.scheduleItem.ScheduleLayoutData;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.event.scheduleItem.viewmodel.ScheduleState;
import com.allevan.event.scheduleItem.viewmodel.DatePickerState;
import com.allevan.event.scheduleItem.viewmodel.SelectedSchedule;
import com.allevan.lorroren.filtering.FilteringHandler;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import myschedule.AddedToMyScheduleEvent;
import myschedule.MyScheduleEvent;
import myschedule.RemovedFromMyScheduleEvent;

import identifiers.PageIdentifier;

import tracking.PageViewEvent;

import reducer.ReducerResult;
import reducer.Reducer;

import analytics.AnalyticsTracker;

import upnext.NextTapEvent;

/**
 * Tracks analytics for schedule actions; the state itself is passed through unchanged.
 */
public final class ScheduleReducer implements Reducer {
    /**
     * Receives every event this reducer records.
     */
    public final AnalyticsTracker effects;
    public final FilteringHandler filteringHandler;
    public final ScheduleLayoutData layoutData;
    public final TimeZoneProvider timeZoneProvider;

    public ScheduleReducer(AnalyticsTracker effects, FilteringHandler filteringHandler, TimeZoneProvider timeZoneProvider, ScheduleLayoutData layoutData) {
        this.effects = effects;
        this.filteringHandler = filteringHandler;
        this.timeZoneProvider = timeZoneProvider;
        this.layoutData = layoutData;
    }

    @Override
    public final ReducerResult reduce(Object stateValue, Object actionValue) {
        ScheduleState state = (ScheduleState) stateValue;
        ScheduleAction action = (ScheduleAction) actionValue;
        if (action instanceof ScheduleAction.User.TappedAddToMySchedule) {
            String screenName = this.layoutData.trackingInfo.screenName;
            this.effects.track(new AddedToMyScheduleEvent(new MyScheduleEvent.Payload(screenName, ((ScheduleAction.User.TappedAddToMySchedule) action).getScheduleItemId(), ((ScheduleAction.User.TappedAddToMySchedule) action).getItemName(), ((ScheduleAction.User.TappedAddToMySchedule) action).getStartDateTime())));
        } else if (action instanceof ScheduleAction.User.TappedRemoveFromMySchedule) {
            String screenName = this.layoutData.trackingInfo.screenName;
            this.effects.track(new RemovedFromMyScheduleEvent(new MyScheduleEvent.Payload(screenName, ((ScheduleAction.User.TappedRemoveFromMySchedule) action).getScheduleItemId(), ((ScheduleAction.User.TappedRemoveFromMySchedule) action).getItemName(), ((ScheduleAction.User.TappedRemoveFromMySchedule) action).getStartDateTime())));
        } else if (action instanceof ScheduleAction.User.TappedDay) {
            String screenName = this.layoutData.trackingInfo.screenName;
            // The same instant is moved into the provider's zone, so the day reported follows that
            // zone rather than the action's own.
            this.effects.track(new DayPickerTapEvent(screenName, ((ScheduleAction.User.TappedDay) action).getDate().withZoneSameInstant(this.timeZoneProvider.getZoneId())));
        } else if (action instanceof ScheduleAction.User.TappedNext) {
            String screenName = this.layoutData.trackingInfo.screenName;
            this.effects.track(new NextTapEvent(screenName, ((ScheduleAction.User.TappedNext) action).getDate().withZoneSameInstant(this.timeZoneProvider.getZoneId())));
        } else if (action instanceof ScheduleAction.LoadContent) {
            // A LinkedHashMap keeps keys in insertion order: view, favoritesOnly,
            // filteringPredicate and then the optional selectedDate.
            Map customData = new LinkedHashMap();
            // Ordinal 0 maps to "list" and 1 to "timeline". Any other value throws, so a new view
            // type needs a case here.
            customData.put(new AnalyticsKeyCompanion("view"), switch (state.getSelectedView().ordinal()) {
                case 0 -> "list";
                case 1 -> "timeline";
                default -> throw new R4.q_2();
            });
            // Gives "true" only for MySchedule and "false" for any other selection.
            customData.put(new AnalyticsKeyCompanion("favoritesOnly"), String.valueOf(state.getSelectedSchedule() == SelectedSchedule.MySchedule));
            final var predicates = this.filteringHandler.currentFilter().predicates();
            customData.put(new AnalyticsKeyCompanion("filteringPredicate"), String.valueOf(w_2.h0(predicates)));
            DatePickerState dateStateValue = state.getHeader().getDatePicker();
            // With no date picker in the header, the selectedDate key is left out entirely.
            if (dateStateValue != null) {
                ZonedDateTime selectedDate = dateStateValue.getSelectedDate();
                // The epoch instant stands for "no date selected".
                if (selectedDate != null && !hd.m_2.a(selectedDate, ZonedDateTime.ofInstant(Instant.EPOCH, AppContextProvider.timeZoneProvider().getZoneId()))) {
                    // ISO_LOCAL_DATE writes only year-month-day, dropping the time and zone.
                    customData.put(new AnalyticsKeyCompanion("selectedDate"), selectedDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
                }
            }
            String screenName = this.layoutData.trackingInfo.screenName;
            PageIdentifier pageId = new PageIdentifier(screenName, "schedule");
            this.effects.track(new PageViewEvent(pageId, customData));
        }
        // Reached for every action, handled or not. The state is never modified here.
        return ViewBindings.withState(state);
    }
}
