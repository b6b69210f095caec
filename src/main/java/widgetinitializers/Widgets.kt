/*
 * Declares concrete widget factories. Each one pairs a fixed WidgetKey and its parameters type's
 * serializer with the view it creates; decoding and WidgetItem creation are inherited from
 * ParamsWidgetFactory. The text, title-subtitle and debug-info factories reuse the views declared
 * next to them. The two button factories take a route controller and a metrics service in their
 * constructors and pass them to one generic ButtonWidgetView. That way a single view class serves
 * both button parameter types.
 */
package widgetinitializers

import android.content.Context
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import com.allevan.lorroren.widgets.initializer.ButtonWidgetParameters
import com.allevan.lorroren.widgets.initializer.ButtonWidgetV2Parameters
import com.allevan.lorroren.widgets.initializer.DebugInfoWidgetParameters
import com.allevan.lorroren.widgets.initializer.TitleSubtitleWidgetParameters
import com.allevan.lorroren.widgets.initializer.TextWidgetParameters
import com.allevan.lorroren.widgets.initializer.UnregisteredDrareMexParameters
import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters
import com.allevan.lorroren.navigation.route.RouteController
import metrics.AggregateMetricsService
import unregisteredaccount.UnregisteredDrareMex
import widget.base.BaseWidget

/** The text widget. */
class TextWidget : ParamsWidgetFactory<TextWidgetParameters>(KEY, TextWidgetParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = TextWidgetView(context)

    /**
     * The same string with version 2 is a separate key, served by SearchWidget with the same
     * parameters and view.
     */
    companion object { @JvmField val KEY = WidgetKey("LorroRen.Text") }
}

/** The title and subtitle widget. */
class HeaderWidget : ParamsWidgetFactory<TitleSubtitleWidgetParameters>(KEY, TitleSubtitleWidgetParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = TitleSubtitleWidgetView(context)

    /**
     * The version 2 key with this string belongs to CalendarWidget, which decodes and renders the
     * same way.
     */
    companion object { @JvmField val KEY = WidgetKey("LorroRen.TitleSubtitle") }
}

/** The debug information widget. */
class MetricsWidget : ParamsWidgetFactory<DebugInfoWidgetParameters>(KEY, DebugInfoWidgetParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = DebugInfoWidgetView(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.DebugInfo") }
}

/** The image card widget, whose tap opens its route through the app's route controller and is tracked through its metrics service. */
class ImageWidget : ParamsWidgetFactory<ImageWidgetParameters>(KEY, ImageWidgetParameters.serializer()) {
    /**
     * ImageCardWidget's two further constructor arguments come from di.get calls whose types are
     * inferred from that constructor.
     */
    override fun createView(context: Context): BaseWidget<*> = ImageCardWidget(context, di.get(), di.get())

    companion object { @JvmField val KEY = WidgetKey("LorroRen.ImageCard") }
}

/** The widget that asks an unregistered user to register. */
class ListWidget : ParamsWidgetFactory<UnregisteredDrareMexParameters>(KEY, UnregisteredDrareMexParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = UnregisteredDrareMex(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.UnregisteredDrareMex") }
}

/** The button widget, whose tap opens its route. */
internal class RouteFeature(val routeController: RouteController, val metricsService: AggregateMetricsService) :
    ParamsWidgetFactory<ButtonWidgetParameters>(KEY, ButtonWidgetParameters.serializer()) {
    /**
     * The type argument ties the shared button view to the first button parameters type;
     * RouteGroupFeature does the same for the V2 type.
     */
    override fun createView(context: Context): BaseWidget<*> = ButtonWidgetView<ButtonWidgetParameters>(context, routeController, metricsService)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.Button") }
}

/** The second button widget, whose tap opens its route. */
internal class RouteGroupFeature(val routeController: RouteController, val metricsService: AggregateMetricsService) :
    ParamsWidgetFactory<ButtonWidgetV2Parameters>(KEY, ButtonWidgetV2Parameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = ButtonWidgetView<ButtonWidgetV2Parameters>(context, routeController, metricsService)

    /**
     * A separate key string, not version 2 of the first button key, so the two button kinds are
     * registered independently.
     */
    companion object { @JvmField val KEY = WidgetKey("LorroRen.ButtonV2") }
}
