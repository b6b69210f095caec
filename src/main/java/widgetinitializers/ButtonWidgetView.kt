/*
 * Binds either of two button parameter kinds to one MaterialButton. ButtonWidgetParameters
 * navigate through the route controller with their tap route; any other parameters are treated as
 * ButtonWidgetV2Parameters and open their tap link. Both kinds share show, which sets the text and
 * colours and loads the icon from the image service, following its updates in the parent
 * fragment's lifecycle scope with a cancel entry added to the view pool. A click first sends an
 * analytics event through the metrics service, then opens.
 */
package widgetinitializers

import analytics.AnalyticsKey
import android.content.Context
import android.content.res.ColorStateList
import android.view.ContextThemeWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.imageservice.ImageService
import app.imageservice.ImageState
import binding.ViewBinding
import com.allevan.lorroren.navigation.route.RouteController
import com.allevan.lorroren.widgets.initializer.ButtonWidgetColors
import com.allevan.lorroren.widgets.initializer.ButtonWidgetParameters
import com.allevan.lorroren.widgets.initializer.ButtonWidgetV2Parameters
import com.google.android.material.button.MaterialButton
import condition.ConditionValue
import events.AnalyticsEvent
import fragment.ScreenFragment
import kotlinx.coroutines.launch
import metrics.AggregateMetricsService
import navigation.Origin
import pool.ViewPoolEntry
import tracking.AnalyticsKeyBuilder
import ui.dpToPx
import widget.base.BaseWidget

/**
 * The button widgets (LorroRen.Button and ButtonV2): a button with its icon (from the image service), text and
 * colours; a tap is tracked under its analytics item name through the metrics service, then opens its route
 * through the route controller (ButtonV2: its route link).
 */
internal class ButtonWidgetView<P : ConditionValue<P>>(
    context: Context,
    private val routeController: RouteController,
    private val metricsService: AggregateMetricsService,
) : BaseWidget<P>(context, null, 0), ViewBinding {
    /**
     * The themed context makes the button take its styling from the MaterialComponents light
     * theme, whatever the host context's theme.
     */
    val button = MaterialButton(ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)).also {
        it.id = View.generateViewId()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun bind(parameters: P, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        // A parent that is not an Origin, or a null one, becomes an empty Origin.
        val origin = parentFragment as? Origin ?: object : Origin {}
        val open: () -> Unit
        if (parameters is ButtonWidgetParameters) {
            show(parameters.iconName, parameters.text, parameters.colors, parentFragment, viewPool)
            open = { routeController.navigate(parameters.onTap, origin) }
        } else {
            // Parameters of neither button kind make this cast throw ClassCastException.
            val v2 = parameters as ButtonWidgetV2Parameters
            show(v2.iconName, v2.text, v2.colors, parentFragment, viewPool)
            open = { routeController.openLink(origin, v2.onTap) }
        }
        button.setOnClickListener {
            // The event is sent before open() runs, with parameters built from the bound values
            // and the screen name.
            metricsService.track(AnalyticsEvent(AnalyticsKeyBuilder.buildKey(AnalyticsKey.Companion), buildAnalyticsMap(parameters, screenName)))
            open()
        }
    }

    private fun show(iconName: String?, text: String, colors: ButtonWidgetColors?, fragment: Fragment?, viewPool: MutableList<ViewPoolEntry>) {
        button.text = text
        // Each colour is applied only when present; an absent one leaves the button's current
        // value, which may come from an earlier bind.
        colors?.background?.let { button.backgroundTintList = ColorStateList.valueOf(it.light) }
        // A border colour also sets a 1 dp stroke, so the outline shows.
        colors?.border?.let { button.strokeColor = ColorStateList.valueOf(it.light); button.strokeWidth = 1.dpToPx() }
        colors?.title?.let { button.setTextColor(it.light) }
        colors?.image?.let { button.iconTint = ColorStateList.valueOf(it.light) }
        // The icon is cleared first, so a null iconName, which returns on the next line, leaves
        // the button with no icon.
        button.icon = null
        val images = di.get<ImageService>().getImageDrawable(iconName ?: return, true, true, null)
        // The current image is shown at once, and a null state leaves no icon.
        button.icon = (images.value as ImageState?)?.drawable
        fragment?.let {
            val job = it.lifecycleScope.launch { images.collect { state -> button.icon = (state as ImageState).drawable } }
            // Without a fragment, only the first image is shown and no updates follow.
            viewPool.add(ViewPoolEntry { job.cancel() })
        }
    }

    /**
     * The analytics name comes from the same kind check as bind, so V2 parameters read their own
     * analytics.
     */
    override fun getAnalyticsName(parameters: P): String = when (parameters) {
        is ButtonWidgetParameters -> parameters.analytics.itemName
        else -> (parameters as ButtonWidgetV2Parameters).analytics.itemName
    }

    override fun getWidgetCategory(): String = "button_widget"

    override fun getVerticalMargin(): Int = 8.dpToPx()

    /**
     * The widget is its own binding and root.
     */
    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}
