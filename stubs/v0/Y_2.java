// Stand-in name for androidx.compose.ui.layout.Placeable, as the renamed Compose row/column layout code uses it.
package v0;

public abstract class Y_2 extends androidx.compose.ui.layout.Placeable {
}
