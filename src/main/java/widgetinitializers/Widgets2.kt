/*
 * Declares more factories in the same shape: a fixed key, the parameters serializer and a view
 * constructor, with several views referenced by fully qualified name. Two factories here reuse the
 * text and title-subtitle parameter types and views under version 2 of those keys. Both versions
 * of each therefore decode the same JSON shape and render with the same view class; only the key
 * differs. Every createView call builds a new view, and none of these factories holds view state.
 */
package widgetinitializers

import android.content.Context
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import draremex.AccountSummaryWidget
import widget.base.BaseWidget
import com.allevan.lorroren.widgets.initializer.AccountProfileWidgetParameters
import com.allevan.lorroren.widgets.initializer.AccountSummaryWidgetParameters
import com.allevan.lorroren.widgets.initializer.CardAdWidgetLayoutParameters
import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters
import com.allevan.lorroren.widgets.initializer.LinksCollectionWidgetParameters
import com.allevan.lorroren.widgets.initializer.TextWidgetParameters
import com.allevan.lorroren.widgets.initializer.TitleSubtitleWidgetParameters
import com.allevan.lorroren.widgets.initializer.VeldeNiaWidgetParameters

/** The links collection widget: a row of link buttons. */
class CollectionWidget : ParamsWidgetFactory<LinksCollectionWidgetParameters>(KEY, LinksCollectionWidgetParameters.serializer()) {
    /**
     * The view lives in another package and is named fully here, so its class needs no import.
     */
    override fun createView(context: Context): BaseWidget<*> = app.jaltavia.JaltaViaWidget(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.LinksCollection") }
}

/** The card ad widget. */
class LinkWidget : ParamsWidgetFactory<CardAdWidgetLayoutParameters>(KEY, CardAdWidgetLayoutParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = app.widget2.CardAdWidget(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.CardAd") }
}

/** The account profile widget. */
internal class MapWidget : ParamsWidgetFactory<AccountProfileWidgetParameters>(KEY, AccountProfileWidgetParameters.serializer()) {
    /**
     * The only internal factory in this file, so it can be referenced only within its module.
     */
    override fun createView(context: Context): BaseWidget<*> = draremex.AccountProfileWidget(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.AccountProfile") }
}

/** The account summary widget. */
class ScheduleWidget : ParamsWidgetFactory<AccountSummaryWidgetParameters>(KEY, AccountSummaryWidgetParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = AccountSummaryWidget(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.AccountSummary") }
}

/** The full-width image widget. */
class ProgressWidget : ParamsWidgetFactory<VeldeNiaWidgetParameters>(KEY, VeldeNiaWidgetParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = veldenia.VeldeNiaWidgetView(context)

    companion object { @JvmField val KEY = WidgetKey("LorroRen.VeldeNia") }
}

/** The text widget, version 2 of its key. */
class SearchWidget : ParamsWidgetFactory<TextWidgetParameters>(KEY, TextWidgetParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = TextWidgetView(context)

    /**
     * Version 2 of the text key. The unversioned key belongs to TextWidget; both use
     * TextWidgetView and the same serializer.
     */
    companion object { @JvmField val KEY = WidgetKey("LorroRen.Text", 2) }
}

/** The title and subtitle widget, version 2 of its key. */
class CalendarWidget : ParamsWidgetFactory<TitleSubtitleWidgetParameters>(KEY, TitleSubtitleWidgetParameters.serializer()) {
    override fun createView(context: Context): BaseWidget<*> = TitleSubtitleWidgetView(context)

    /**
     * Version 2 of the title-subtitle key. The unversioned key belongs to HeaderWidget, with the
     * same serializer and view.
     */
    companion object { @JvmField val KEY = WidgetKey("LorroRen.TitleSubtitle", 2) }
}
