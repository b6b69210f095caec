// Stand-in name for androidx.compose.ui.layout.MeasureResult, as the renamed Compose layout code uses it.
package v0;

public interface I_2 extends androidx.compose.ui.layout.MeasureResult {
}
