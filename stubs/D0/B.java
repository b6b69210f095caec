// Stand-in name for Compose's SemanticsPropertyReceiver, as the renamed code casts to it: the real interface.
package D0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface B extends SemanticsPropertyReceiver {
}
