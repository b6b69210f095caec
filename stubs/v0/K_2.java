// Stand-in name for androidx.compose.ui.layout.MeasureScope, as the renamed Compose layout code uses it.
package v0;

public interface K_2 extends androidx.compose.ui.layout.MeasureScope {
}
