// Stand-in name for androidx's ViewBinding interface, as the renamed code implements it.
package s2;

import android.view.View;

public interface a_2 {
    View getRoot();
}
