// Stand-in name for Compose's FlowLayoutKt, as the renamed code calls it (FlowRow): the real
// FlowRow of the renamed modifier, arrangements and content.
@file:JvmName("FlowLayoutKt")

package layout

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRow(
    modifier: ui.Modifier? = null,
    horizontalArrangement: Arrangement.SpacedAligned? = null,
    verticalArrangement: Arrangement.SpacedAligned? = null,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Any? = null,
    content: lambdas.ComposableLambda,
) {
    // Only the spacing of each arrangement reaches the real FlowRow; the stored alignment is
    // ignored, unlike Compose, where spacedBy with an alignment also places the group.
    @Suppress("UNCHECKED_CAST")
    androidx.compose.foundation.layout.FlowRow(
        modifier = ui.unwrap(modifier),
        horizontalArrangement = horizontalArrangement?.spaced ?: androidx.compose.foundation.layout.Arrangement.Start,
        verticalArrangement = verticalArrangement?.spaced ?: androidx.compose.foundation.layout.Arrangement.Top,
        maxItemsInEachRow = maxItemsInEachRow,
        maxLines = maxLines,
        overflow = overflow as? FlowRowOverflow ?: FlowRowOverflow.Clip,
        content = lambdas.contentOf<@Composable FlowRowScope.() -> Unit>(content),
    )
}
