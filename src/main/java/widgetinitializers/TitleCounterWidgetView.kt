/*
 * Builds a horizontal row with an icon, a title that takes the spare width, and a count, then
 * binds it to TitleCounterWidgetParameters. Binding loads the icon. If a counter resolves for the
 * counter key and params, binding also keeps the count text updated from the counter's change
 * stream, within the fragment's lifecycle scope. The image request and the collecting job both go
 * into viewPool; the job goes in as an entry that cancels it. A click first sends an analytics
 * event, then opens the tap's route link.
 */
package widgetinitializers

import analytics.AnalyticsKey
import analytics.track
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.performance.AppContextProvider
import binding.ViewBinding
import com.allevan.lorroren.counter.CounterSource
import com.allevan.lorroren.widgets.initializer.TitleCounterWidgetParameters
import events.AnalyticsEvent
import fragment.ScreenFragment
import kotlinx.coroutines.launch
import navigation.Origin
import navigation.TapOrigin
import navigation.openRoute
import pool.ViewPoolEntry
import support.ImageRequests
import tracking.AnalyticsKeyBuilder
import ui.dpToPx
import widget.base.BaseWidget

/**
 * The title and counter widget: its icon, its title and the count that the counter bound under its counter key
 * gives, counted again each time the counted items change (no count when no counter is bound under the key);
 * a tap is tracked, then opens its route link.
 */
class TitleCounterWidgetView(context: Context, private val counters: CounterSource) :
    BaseWidget<TitleCounterWidgetParameters>(context, null, 0), ViewBinding {
    private val row = LinearLayout(context).also { it.id = View.generateViewId(); addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    val icon = ImageView(context).also { row.addView(it, LinearLayout.LayoutParams(24.dpToPx(), 24.dpToPx())) }
    val title = TextView(context).also { row.addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    val count = TextView(context).also { row.addView(it) }

    override fun bind(parameters: TitleCounterWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        val owner = TapOrigin(parentFragment).lifecycleOwner()
        title.text = parameters.title
        viewPool.add(ImageRequests.load(icon, parameters.icon, owner, true, true))
        // Cleared first, so a reused view shows no old count when no counter resolves, or before
        // the first emission arrives.
        count.text = null
        counters.resolve(parameters.counter.key, parameters.counter.params)?.let { counter ->
            val job = owner.lifecycleScope.launch { counter.changes().collect { count.text = counter.count(null).toString() } }
            // Apart from the owner's lifecycle scope ending, this pool entry is the only thing
            // here that stops the collection.
            viewPool.add(ViewPoolEntry { job.cancel() })
        }
        // Without an Origin fragment, an empty anonymous Origin is used, so openRoute always
        // receives an origin.
        val origin = parentFragment as? Origin ?: object : Origin {}
        setOnClickListener {
            // Tracking runs before navigation. The key is built from AnalyticsKey's companion, and
            // the parameters come from buildAnalyticsMap for this screen.
            AppContextProvider.scope().track(AnalyticsEvent(AnalyticsKeyBuilder.buildKey(AnalyticsKey.Companion), buildAnalyticsMap(parameters, screenName)))
            openRoute(parameters.onTap.routeLink, origin)
        }
    }

    override fun getAnalyticsName(parameters: TitleCounterWidgetParameters): String = parameters.onTap.analytics.itemName

    override fun getWidgetCategory(): String = "title_counter_widget"

    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}
