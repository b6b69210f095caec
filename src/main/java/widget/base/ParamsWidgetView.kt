package widget.base

import android.content.Context
import android.view.View
import android.widget.TextView
import binding.ViewBinding
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import condition.ConditionValue
import fragment.ScreenFragment
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import pool.ViewPoolEntry
import ui.dpToPx

/** A widget's view that shows its kind and each of its parameters, one line each. */
open class ParamsWidgetView<P : ConditionValue<P>>(context: Context, private val key: WidgetKey) :
    BaseWidget<P>(context, null, 0), ViewBinding {
    val text = TextView(context).also { it.id = View.generateViewId(); addView(it) }

    open override fun bind(parameters: P, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        val lines = ArrayList<String>()
        flatten("", Json.parseToJsonElement(parameters.toJsonString()), lines)
        text.text = (listOf(key.name) + lines).joinToString("\n")
    }

    private fun flatten(path: String, element: JsonElement, lines: MutableList<String>) {
        when (element) {
            is JsonObject -> element.forEach { (name, value) -> flatten(if (path.isEmpty()) name else "$path.$name", value, lines) }
            is JsonArray -> element.forEachIndexed { index, value -> flatten("$path[$index]", value, lines) }
            JsonNull -> {}
            is JsonPrimitive -> lines.add("$path: ${element.content}")
        }
    }

    open override fun getAnalyticsName(parameters: P): String = key.name

    override fun getWidgetCategory(): String = key.name

    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}
