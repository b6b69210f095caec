// Stand-in name for Compose's Arrangement.Vertical, as the renamed code types a column's
// arrangement (D.a_2.a, Top): the real interface.
package D;

import androidx.compose.foundation.layout.Arrangement;

public interface a_2$i extends Arrangement.Vertical {
}
