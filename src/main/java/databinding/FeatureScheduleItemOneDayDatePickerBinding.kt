package databinding

import android.widget.FrameLayout
import android.widget.TextView

/** The views of layout/feature_schedule_item_one_day_date_picker: the frame and the day's text. */
class FeatureScheduleItemOneDayDatePickerBinding(val root: FrameLayout, val datePickerText: TextView)
