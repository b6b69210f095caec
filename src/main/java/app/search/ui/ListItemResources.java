/*
 * Exposes an item's icon resource and title as two int values.
 */
package app.search.ui;

import Tc.d_2;

@d_2
public interface ListItemResources {
    int getIconRes();
    int getTitle();
}
