package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.Serializable

/** A list screen's widget cell as its JSON gives it: its id, the row it goes at, and its widgets. */
@Serializable
data class WidgetCollectionData(
    @JvmField val id: String,
    @JvmField val order: Int = 0,
    @JvmField val widgets: List<WidgetCollectionConfiguration.Instance.WidgetInfo> = emptyList(),
)

/** A widget cell of a list's layout: its id, its row, and the collection of widgets it shows. */
@Serializable
data class WidgetCollectionCellLayoutData(
    @JvmField val id: String,
    @JvmField val order: Int,
    @JvmField val stylesheet: WidgetCollectionConfiguration.Instance,
)

/** Turns the widget cells of a screen's JSON into the cells of its layout. */
object WidgetCollectionIntegration {
    @JvmStatic
    fun convert(data: WidgetCollectionData): WidgetCollectionCellLayoutData =
        WidgetCollectionCellLayoutData(data.id, data.order, WidgetCollectionConfiguration.Instance(data.widgets))
}
