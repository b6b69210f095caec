package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import app.widget.WidgetProvider
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration

/** The widget cells a list shows between its items. */
object WidgetCollectionView {
    /** One cell: its id, its widgets, and the provider that builds them. */
    data class Cell(
        val id: String,
        val configuration: WidgetCollectionConfiguration.Instance,
        val widgetProvider: WidgetProvider,
    )
}

/** The cells grouped by the row they go at, rows in ascending order, cells in their given order. */
fun createCellGroups(
    widgetCollections: List<WidgetCollectionCellLayoutData>,
    widgetProvider: WidgetProvider,
): LinkedHashMap<Int, List<WidgetCollectionView.Cell>> =
    widgetCollections.sortedBy { it.order }
        .groupByTo(LinkedHashMap<Int, MutableList<WidgetCollectionView.Cell>>(), { it.order }, { WidgetCollectionView.Cell(it.id, it.stylesheet, widgetProvider) })
        .mapValuesTo(LinkedHashMap()) { it.value.toList() }
