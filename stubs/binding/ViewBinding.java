package binding;

import android.view.View;

/** Stand-in for androidx.viewbinding's ViewBinding: a generated binding of a layout's views, with its root. */
public interface ViewBinding {
    View getRoot();
}
