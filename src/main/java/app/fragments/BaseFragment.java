package app.fragments;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.navigation.NavigationHost;

/** A page's fragment: it knows the navigation host it is attached to, its parent fragment or its activity (null when neither is one). */
public abstract class BaseFragment extends Fragment {
    public NavigationHost navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that hosts pages (the onboarding) comes before the activity.
        Object host = getParentFragment() instanceof NavigationHost ? getParentFragment() : context;
        navigator = host instanceof NavigationHost ? (NavigationHost) host : null;
    }
}
