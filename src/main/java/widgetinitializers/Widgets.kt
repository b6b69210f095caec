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
    companion object { @JvmField val KEY = WidgetKey("LorroRen.Text") }
}

/** The title and subtitle widget. */
class HeaderWidget : ParamsWidgetFactory<TitleSubtitleWidgetParameters>(KEY, TitleSubtitleWidgetParameters.serializer()) {
    companion object { @JvmField val KEY = WidgetKey("LorroRen.TitleSubtitle") }
}

/** The debug information widget. */
class MetricsWidget : ParamsWidgetFactory<DebugInfoWidgetParameters>(KEY, DebugInfoWidgetParameters.serializer()) {
    companion object { @JvmField val KEY = WidgetKey("LorroRen.DebugInfo") }
}

/** The image card widget. */
class ImageWidget : ParamsWidgetFactory<ImageWidgetParameters>(KEY, ImageWidgetParameters.serializer()) {
    companion object { @JvmField val KEY = WidgetKey("LorroRen.ImageCard") }
}

/** The widget that asks an unregistered user to register. */
class ListWidget : ParamsWidgetFactory<UnregisteredDrareMexParameters>(KEY, UnregisteredDrareMexParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = UnregisteredDrareMex(context, KEY)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.UnregisteredDrareMex") }
}

/** The button widget, whose tap opens its route. */
internal class RouteFeature(val routeController: RouteController, val metricsService: AggregateMetricsService) :
    ParamsWidgetFactory<ButtonWidgetParameters>(KEY, ButtonWidgetParameters.serializer()) {
    companion object { @JvmField val KEY = WidgetKey("LorroRen.Button") }
}

/** The second button widget, whose tap opens its route. */
internal class RouteGroupFeature(val routeController: RouteController, val metricsService: AggregateMetricsService) :
    ParamsWidgetFactory<ButtonWidgetV2Parameters>(KEY, ButtonWidgetV2Parameters.serializer()) {
    companion object { @JvmField val KEY = WidgetKey("LorroRen.ButtonV2") }
}
