package app.schedule.datepicker;

import D.w_2;

import hd.m_2;

import java.time.ZonedDateTime;

/**
 * Immutable entry of the date picker that holds a top and bottom display line, a content
 * description and the full date. Equality, hash and string forms all use these four fields.
 */
public final class DatePickerViewData {
    public final String bottomLine;
    public final String contentDescription;
    public final ZonedDateTime fullDate;
    public final String topLine;

    public DatePickerViewData(String topLine, String bottomLine, String contentDescription, ZonedDateTime fullDate) {
        // topLine and contentDescription go through m_2.e, while bottomLine and fullDate are
        // stored without that step.
        m_2.e(topLine, "topLine");
        m_2.e(contentDescription, "contentDescription");
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.contentDescription = contentDescription;
        this.fullDate = fullDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerViewData)) {
            return false;
        }
        DatePickerViewData datePickerViewData = (DatePickerViewData) obj;
        return m_2.a(this.topLine, datePickerViewData.topLine) && m_2.a(this.bottomLine, datePickerViewData.bottomLine) && m_2.a(this.contentDescription, datePickerViewData.contentDescription) && m_2.a(this.fullDate, datePickerViewData.fullDate);
    }

    public final int hashCode() {
        // Starts from topLine's hash times 31, then folds in bottomLine and contentDescription
        // through w_2.h with factor 31, and finally adds fullDate's hash. Since equals compares
        // the same four fields, equal entries get equal hashes.
        int result = w_2.h(this.contentDescription, w_2.h(this.bottomLine, this.topLine.hashCode() * 31, 31), 31);
        ZonedDateTime zonedDateTime = this.fullDate;
        return result + zonedDateTime.hashCode();
    }

    public final String toString() {
        return "DatePickerViewData(topLine=" + this.topLine + ", bottomLine=" + this.bottomLine + ", contentDescription=" + this.contentDescription + ", fullDate=" + this.fullDate + ')';
    }
}
