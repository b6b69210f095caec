// Stand-in name for Compose's SemanticsProperties, as the renamed code reads its keys (n =
// Heading): the real keys.
package D0;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class t_2 {
    public static final A_2 n = new A_2(SemanticsProperties.INSTANCE.getHeading());
}
