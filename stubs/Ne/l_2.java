// Stand-in name for kotlinx.serialization's StringFormat, as the renamed code resolves the app's Json under it (Se.b_2).
package Ne;

import kotlinx.serialization.StringFormat;

public interface l_2 {
    StringFormat getFormat();
}
