package databinding

import android.widget.LinearLayout

/** The views of layout/feature_schedule_item_buttons_bar: the bar that holds the five day buttons. */
class FeatureScheduleItemButtonsBarBinding(val root: LinearLayout)
