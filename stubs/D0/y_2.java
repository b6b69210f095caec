// Stand-in name for Compose's SemanticsPropertiesKt, as the renamed code calls it (c = the contentDescription setter; a = the file's table of
// delegated properties, which the renamed setters index and no real code reads): hands on to the real one.
package D0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class y_2 {
    public static final od.k_2<Object>[] a = new od.k_2[0];

    private y_2() {
    }

    public static void c(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }
}
