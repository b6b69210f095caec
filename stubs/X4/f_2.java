// Stand-in name for a renamed class that inflates a layout, as the renamed code calls it
// (c(parent, layout, root, attach)): hands on to Android's LayoutInflater.
package X4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class f_2 {
    public static View c(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
