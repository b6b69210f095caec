/*
 * Shows a scrollable filter list that is rebuilt from each state emitted while the dialog is
 * started. onStart collects selectorDataState on a main-thread scope and onStop cancels it, so
 * both fields must be set before the dialog is shown. Each emission clears the rows, lists the
 * items of every selected id in order, then appends a clear button.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.filter2.FilterSelectorData
import app.filter2.FilterSelectorData.FilterItem
import com.allevan.event.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The filter selector: the sections of [selectedIds] in [selectorDataState], each its title and
 * its options, which a tap turns on or off, and a button that clears the shown options.
 */
class FilterSelectorDialog(context: Context) : Dialog(context) {
    @JvmField var selectorDataState: StateFlow<FilterSelectorData>? = null

    @JvmField var selectedIds: List<String> = emptyList()

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    private var scope: CoroutineScope? = null

    init {
        setContentView(ScrollView(context).apply { addView(rows) })
    }

    override fun onStart() {
        super.onStart()
        // With no state set, nothing is collected and the dialog stays empty.
        val state = selectorDataState ?: return
        scope = MainScope().apply { launch { state.collect(::show) } }
    }

    override fun onStop() {
        scope?.cancel()
        scope = null
        super.onStop()
    }

    private fun show(data: FilterSelectorData) {
        rows.removeAllViews()
        // Selected ids with no entry add nothing; for example, ids [a, b] list a's items, then
        // b's.
        val items = selectedIds.flatMap { data.filters[it].orEmpty() }
        items.forEach { item ->
            when (item) {
                is FilterItem.FilterTitle -> rows.addView(TextView(context).apply { text = item.title })
                is FilterItem.FilterOption -> rows.addView(CheckBox(context).apply {
                    text = item.label
                    isChecked = item.isActive
                    setOnClickListener { item.onTap.invoke() }
                })
            }
        }
        rows.addView(Button(context).apply {
            setText(R.string.clearFilters)
            // Passes the filterIds of the shown options that were active when this row set was
            // built.
            setOnClickListener { data.onClearTap.invoke(items.filterIsInstance<FilterItem.FilterOption>().filter { it.isActive }.map { it.filterId }) }
        })
    }
}
