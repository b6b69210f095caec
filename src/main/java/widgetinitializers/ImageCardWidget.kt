package widgetinitializers

import android.content.Context
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.lorroren.ColorResolverKt
import app.performance.AppContextProvider
import binding.ViewBinding
import com.allevan.lorroren.color.Colors
import com.allevan.lorroren.navigation.route.RouteController
import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters
import fragment.ScreenFragment
import metrics.AggregateMetricsService
import pool.ViewPoolEntry
import ui.dpToPx
import unnamed.ImageCardKt
import unnamed.ImageTapAction
import widget.base.BaseWidget

/**
 * The image card widget: its image (the dark one in night mode) in an outlined card, the first commit's
 * composable ImageCard, whose painter loads it through the image service; the card's border and shadow are the
 * widgets' card colours. A tap on a card with a route is tracked through the metrics service, then opens the
 * route through the route controller (ImageTapAction).
 */
class ImageCardWidget(
    context: Context,
    private val routeController: RouteController,
    private val metricsService: AggregateMetricsService,
) : BaseWidget<ImageWidgetParameters>(context, null, 0), ViewBinding {
    val card = ComposeView(context).also { it.id = View.generateViewId(); addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    override fun bind(parameters: ImageWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        val origin = parentFragment as? P1.j ?: object : P1.j {}
        @Suppress("UNCHECKED_CAST")
        val onTap = parameters.route?.let { ImageTapAction(metricsService, parameters, screenName, routeController, it, origin) } as gd.a_2<Tc.D_2>?
        val colors = Colors.palette.card
        val border = cardColor(colors.resolve("border"), colors.defaultBorder)
        val shadow = cardColor(colors.resolve("shadow"), colors.defaultShadow)
        card.setContent {
            ImageCardKt.ImageCard(parameters.image.light, parameters.image.dark, parameters.contentDescription, false, false, border, shadow, onTap,
                a0.f_2.a_2.v, O.k_2.of(currentComposer), 0)
        }
    }

    /** The theme's colour under [keys], else [default], in Compose's packed form. */
    private fun cardColor(keys: ArrayList<String>, default: com.allevan.lorroren.color.Color): Long =
        Color(ColorResolverKt.resolveColor(AppContextProvider.getAppContext(), keys, default)).value.toLong()

    override fun getAnalyticsName(parameters: ImageWidgetParameters): String = parameters.analytics.id

    override fun getWidgetCategory(): String = "image_widget"

    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}
