/*
 * Four widget factories, each handing ParamsWidgetFactory its key and the serializer of its
 * params, and building its view in createView. The counter factory passes its counter resolver to
 * the view, and the text on image factory passes its image service. The setting and image with
 * label views take only the context.
 */
package com.allevan.lorroren.widgets.initializer

import android.content.Context
import app.imageservice.ImageService
import app.settings.SettingsPresenter
import com.allevan.lorroren.counter.CounterResolver
import com.allevan.lorroren.navigation.route.RouteController
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import links.LinkResolver
import metrics.AggregateMetricsService
import widget.base.BaseWidget
import widgetinitializers.ParamsWidgetFactory

/** The title and counter widget, whose counter its resolver finds. */
class CounterInitializer(val counterResolver: CounterResolver) :
    ParamsWidgetFactory<TitleCounterWidgetParameters>(KEY, TitleCounterWidgetParameters.serializer()) {
    /**
     * Each call makes a new view that shares this factory's counter resolver.
     */
    override fun createView(context: Context): BaseWidget<*> = widgetinitializers.TitleCounterWidgetView(context, counterResolver)

    /**
     * The version is left at its default of 1; as a data class the key equals only a key with the
     * same name and version.
     */
    companion object { @JvmField val KEY = WidgetKey("LorroRen.TitleCounter") }
}

/** The setting widget, whose tap opens its link. */
class LinkResolverInitializer(val linkResolver: LinkResolver) :
    ParamsWidgetFactory<SettingWidgetParameters>(KEY, SettingWidgetParameters.serializer()) {
    /**
     * The view gets only the context.
     */
    override fun createView(context: Context): BaseWidget<*> = SettingsPresenter(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.Setting") }
}

/** The text on image widget, whose tap opens its route. */
class RouteFeatureInitializer(
    val routeController: RouteController,
    val metricsService: AggregateMetricsService,
    val imageService: ImageService,
) : ParamsWidgetFactory<TextOnImageWidgetParameters>(KEY, TextOnImageWidgetParameters.serializer()) {
    /**
     * Of the three dependencies, only the image service reaches the view here.
     */
    override fun createView(context: Context): BaseWidget<*> = ui.widget.WidgetView(context, imageService)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.TextOnImage") }
}

/** The image with label widget. */
class WidgetInitializer : ParamsWidgetFactory<ImageWithLabelWidgetParameters>(KEY, ImageWithLabelWidgetParameters.serializer()) {
    /**
     * A new view per call, built from the context alone.
     */
    override fun createView(context: Context): BaseWidget<*> = imagewidget.ImageWithLabelWidget(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.ImageWithLabel") }
}
