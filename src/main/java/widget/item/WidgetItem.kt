package widget.item

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import condition.ConditionValue
import navigation.Origin

/** A widget ready to show: its kind, its decoded params, the screen it is on and where its taps start. */
data class WidgetItem(
    @JvmField val key: WidgetCollectionConfiguration.Instance.WidgetKey,
    @JvmField val data: ConditionValue<*>,
    @JvmField val screenName: String,
    @JvmField val origin: Origin,
)
