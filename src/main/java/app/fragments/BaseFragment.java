package app.fragments;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.navigation.NavigationHost;

/** A page's fragment: it knows the navigation host it is attached to (null when the host is none). */
public abstract class BaseFragment extends Fragment {
    public NavigationHost navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = context instanceof NavigationHost ? (NavigationHost) context : null;
    }
}
