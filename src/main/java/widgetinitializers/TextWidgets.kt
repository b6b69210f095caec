package widgetinitializers

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import binding.ViewBinding
import com.allevan.lorroren.widgets.initializer.DebugInfoWidgetParameters
import com.allevan.lorroren.widgets.initializer.TextWidgetParameters
import com.allevan.lorroren.widgets.initializer.TitleSubtitleWidgetParameters
import condition.ConditionValue
import fragment.ScreenFragment
import pool.ViewPoolEntry
import ui.dpToPx
import versionprovider.BuildConfigProvider
import widget.base.BaseWidget

/** A widget that shows text only: a column of text views; it has no tap, so no analytics name. */
abstract class TextColumnWidget<P : ConditionValue<P>>(context: Context, private val category: String) :
    BaseWidget<P>(context, null, 0), ViewBinding {
    val column = LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL; it.id = View.generateViewId(); addView(it) }

    /** Shows one text view per row, its label and its value side by side (either may be missing). */
    fun showRows(rows: List<Pair<String?, String?>>) {
        column.removeAllViews()
        rows.forEach { (label, value) ->
            column.addView(LinearLayout(context).also { row ->
                label?.let { row.addView(TextView(context).also { view -> view.text = it; view.setPaddingRelative(0, 0, 8.dpToPx(), 0) }) }
                row.addView(TextView(context).also { it.text = value })
            })
        }
    }

    override fun getAnalyticsName(parameters: P): String? = null

    override fun getWidgetCategory(): String = category

    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}

/** The text widget (both versions of its key): its text. */
class TextWidgetView(context: Context) : TextColumnWidget<TextWidgetParameters>(context, "text_widget") {
    override fun bind(parameters: TextWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        showRows(listOf(null to parameters.text))
    }
}

/** The title and subtitle widget (both versions of its key): its title, and its subtitle under it; either may be missing. */
class TitleSubtitleWidgetView(context: Context) : TextColumnWidget<TitleSubtitleWidgetParameters>(context, "title_subtitle_widget") {
    override fun bind(parameters: TitleSubtitleWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        showRows(listOfNotNull(parameters.title, parameters.subtitle).map { null to it })
    }
}

/**
 * The debug information widget: each info's label and the app's value for its type and key: type "buildConfig"
 * the app's build ("versionName", "sdkInt"); a value the app doesn't have shows empty.
 */
class DebugInfoWidgetView(context: Context) : TextColumnWidget<DebugInfoWidgetParameters>(context, "debug_info_widget") {
    override fun bind(parameters: DebugInfoWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        showRows(parameters.infos.map { it.label to value(it) })
    }

    private fun value(info: DebugInfoWidgetParameters.Info): String? = when (info.type) {
        "buildConfig" -> di.get<BuildConfigProvider>().let {
            when (info.key) {
                "versionName" -> it.versionName
                "sdkInt" -> it.sdkInt.toString()
                else -> null
            }
        }
        else -> null
    }
}
