package T0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** An action on a fragment, run on the UI thread; kind 1 leaves the screen, as the back button does. */
public final class FragmentAction implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public FragmentAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        if (kind == 1 && activity != null) {
            activity.onBackPressed();
        }
    }
}
