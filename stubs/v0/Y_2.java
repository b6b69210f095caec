// Stand-in name for androidx.compose.ui.layout.Measurable, as the renamed Compose layout code uses it.
package v0;

public interface Y_2 extends androidx.compose.ui.layout.Measurable {
}
