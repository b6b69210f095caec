package sections

import app.widget.WidgetProvider
import com.allevan.lorroren.list.viewmodel.ListAction
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetInfo
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import flow.DataFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import layout.Layout
import logging.Logger
import logging.warn
import navigation.Origin
import widget.item.WidgetItem

/** A widget ready to show in a list, built from [info]. */
data class WidgetRef(@JvmField val info: WidgetInfo, @JvmField val item: WidgetItem)

/** The widgets of a list's widget cell that may show now, put in at the row [rowIndex]. */
data class WidgetSection(@JvmField val rowIndex: Int, @JvmField val widgets: List<WidgetRef>)

/** The latest value of each of [flows], as a list in their order. */
class FlowArray(private val flows: Array<DataFlow<*>>) : DataFlow<List<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<Any?>>) =
        combine(flows.map { it as DataFlow<Any?> }) { values -> values.toList() }.collect(collector)
}

/** The widgets whose conditions hold, out of the flows of each widget (null while it doesn't). */
class CombinedFlow(private val flows: Array<DataFlow<*>>) : DataFlow<List<WidgetInfo>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<WidgetInfo>>) =
        combine(flows.map { it as DataFlow<Any?> }) { values -> values.filterIsInstance<WidgetInfo>() }.collect(collector)
}

/**
 * A widget cell's section: each time the widgets that may show change, they are built (a widget
 * that can't be is logged and left out); no section while none is left.
 */
class CellFlow(
    private val widgets: DataFlow<*>,
    private val resolver: WidgetProvider,
    private val screenName: String,
    private val origin: Layout,
    private val logger: Logger,
    private val cell: WidgetCollectionCellLayoutData,
) : DataFlow<WidgetSection?> {
    override suspend fun collect(collector: FlowCollector<WidgetSection?>) = widgets.map { infos ->
        val refs = (infos as List<*>).filterIsInstance<WidgetInfo>().mapNotNull { info ->
            try {
                WidgetRef(info, resolver.createWidget(info, screenName, origin as? Origin ?: object : Origin {}))
            } catch (e: Throwable) {
                null.also { logger.warn("Widget ${info.key} of cell ${cell.id} can't be built", e) }
            }
        }
        if (refs.isEmpty()) null else WidgetSection(cell.order, refs)
    }.collect(collector)
}

/** Turns the sections of a list's widget cells into the action that puts them in the list. */
class ActionSupplier(kind: Int) : functions.Function1<List<*>, ListAction> {
    override fun invoke(sections: List<*>): ListAction = ListAction.WidgetsChanged(sections.filterIsInstance<WidgetSection>())
}
