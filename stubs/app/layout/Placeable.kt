// Stand-in name for Compose's Placeable and its PlacementScope, as the renamed code reads its size
// (width, height) and places it (PlacementScope.place): hands on to the real ones.
package app.layout

class Placeable(val real: androidx.compose.ui.layout.Placeable) {
    @JvmField
    val width = real.width

    @JvmField
    val height = real.height

    class PlacementScope(val real: androidx.compose.ui.layout.Placeable.PlacementScope) {
        companion object {
            @JvmStatic
            fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.real) {
                placeable.real.place(x, y)
            }
        }
    }
}
