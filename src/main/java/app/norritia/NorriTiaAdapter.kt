/*
 * Lists the project switcher's rows, each made of two TextViews stacked in a LinearLayout that is
 * built in code. The item count, view type and binding each read Filter.getItems() afresh, so the
 * adapter keeps no copy of the list. The selected project id lives only in the Filter and is
 * compared at bind time. A tap writes the new id back and rebinds every row.
 */
package app.norritia

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import config.ConfigProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import strings.localizedString
import tracking.AnalyticsTracker
import ui.dpToPx

/**
 * The project switcher's rows: a title row, then one row per project. Tapping a project selects it,
 * and the selected one shows as such.
 */
class NorriTiaAdapter(
    private val fragment: Fragment,
    private val viewModel: Filter,
    private val localization: ConfigProvider,
    private val analytics: AnalyticsTracker,
    private val pageScreenName: String,
) : RecyclerView.Adapter<NorriTiaAdapter.RowHolder>() {

    /** The rows and the project selected, as the switcher's view model keeps them. */
    interface Filter {
        fun getItems(): List<Item>

        fun getSelectedTagName(): String?

        fun setSelectedTagName(selectedTagName: String?)
    }

    sealed class Item

    /** The title row; [title] and [subtitle] are localization keys. */
    data class TitleItem(val title: String, val subtitle: String) : Item()

    /** A project's row: its logo, its dates in [timezone] and its disclaimer. */
    data class ProjectItem(
        val imageURLString: String?,
        val projectId: String,
        val dateBegin: ZonedDateTime?,
        val dateEnd: ZonedDateTime?,
        val description: String?,
        val timezone: ZoneId,
    ) : Item()

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val title = TextView(row.context).also { row.addView(it) }
        val subtitle = TextView(row.context).also { row.addView(it) }
    }

    override fun getItemCount(): Int = viewModel.getItems().size

    /**
     * Title and project rows get separate view types, so recycling never hands a title row the
     * background or click listener that a project row set.
     */
    override fun getItemViewType(position: Int): Int = if (viewModel.getItems()[position] is TitleItem) TITLE else PROJECT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is 16dp left and right and 12dp top and bottom, turned into pixels for this
            // device.
            setPadding(16.dpToPx(), 12.dpToPx(), 16.dpToPx(), 12.dpToPx())
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = viewModel.getItems()[position]) {
            is TitleItem -> {
                holder.title.text = localization.localizedString(item.title)
                holder.subtitle.text = localization.localizedString(item.subtitle)
            }
            is ProjectItem -> {
                // Null dates are dropped and the rest are formatted in the project's own zone.
                // With both dates the text is "begin - end", with one date only that date, and
                // with none the empty string.
                val dates = listOfNotNull(item.dateBegin, item.dateEnd).map { DATE.withZone(item.timezone).format(it) }
                // Empty parts are filtered out, so a project without dates shows only its id, with
                // no trailing blank line.
                holder.title.text = listOf(item.projectId, dates.joinToString(" - ")).filter { it.isNotEmpty() }.joinToString("\n")
                holder.subtitle.text = item.description
                // Unselected rows get 0, a transparent background, which clears any highlight a
                // recycled row kept from another project.
                holder.row.setBackgroundColor(if (item.projectId == viewModel.getSelectedTagName()) SELECTED else 0)
                holder.row.setOnClickListener {
                    viewModel.setSelectedTagName(item.projectId)
                    // Every row is rebound so that the previous selection loses its highlight,
                    // since the adapter doesn't track which row held it.
                    notifyDataSetChanged()
                }
            }
        }
    }

    private companion object {
        const val TITLE = 0
        const val PROJECT = 1
        const val SELECTED = 0x331F4E9C
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    }
}
