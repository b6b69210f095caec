package app.schedule.datepicker;

import Uc.H_2;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEventName;
import app.analytics.AnalyticsParameter;
import app.analytics.CommonParameters;
import app.analytics.parameters.ScreenParameters;
import app.analytics.provider.AnalyticsProvider;

import hd.m_2;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Analytics event for a tap in the schedule's day picker, holding the screen name and the chosen
 * date. track() sends it to the given provider as schedule/day_picker_tap, with one parameter for
 * the screen name and one for the date.
 */
public final class DayPickerTapEvent implements AnalyticsEvent {
    public final String scheduleScreenName;
    public final ZonedDateTime selectedDate;

    public DayPickerTapEvent(String scheduleScreenName, ZonedDateTime selectedDate) {
        m_2.e(scheduleScreenName, "scheduleScreenName");
        this.scheduleScreenName = scheduleScreenName;
        this.selectedDate = selectedDate;
    }

    @Override
    public final void track(AnalyticsProvider provider) {
        m_2.e(provider, "provider");
        Tc.m_2[] pairs = new Tc.m_2[2];
        AnalyticsParameter.Companion companion = AnalyticsParameter.Companion;
        AnalyticsParameter screenNameParameter = ScreenParameters.screenName(companion);
        pairs[0] = new Tc.m_2<>(screenNameParameter, this.scheduleScreenName);
        AnalyticsParameter dateParameter = CommonParameters.date(companion);
        // Logs only the calendar date as a four-digit year, month and day joined by hyphens. The
        // time of day and zone are dropped, and the day is taken in the value's own zone without
        // converting it.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        ZonedDateTime zonedDateTime = this.selectedDate;
        pairs[1] = new Tc.m_2<>(dateParameter, zonedDateTime.format(dateTimeFormatter));
        // H_2.G combines the two parameter pairs, which are then logged under the fixed event
        // name.
        provider.logEvent(new AnalyticsEventName("schedule/day_picker_tap"), H_2.G(pairs));
    }
}
