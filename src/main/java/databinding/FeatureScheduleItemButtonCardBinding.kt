package databinding

import android.widget.CheckedTextView
import com.google.android.material.card.MaterialCardView

/** The views of layout/feature_schedule_item_button_card: the card and its two lines. */
class FeatureScheduleItemButtonCardBinding(
    val root: MaterialCardView,
    val bottomLine: CheckedTextView,
    val card: MaterialCardView,
    val topLine: CheckedTextView,
)
