package Z9;

import androidx.fragment.app.Fragment;
import app.pages.PageIdHolder;

/** The page controller that a fragment is a page of. */
public final class PageIdUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The nearest parent fragment that is a page controller (the onboarding that holds the page); null when none is. */
        public PageIdHolder.PageController toPageController(Fragment fragment) {
            Fragment parent = fragment.getParentFragment();
            while (parent != null && !(parent instanceof PageIdHolder.PageController)) {
                parent = parent.getParentFragment();
            }
            return (PageIdHolder.PageController) parent;
        }
    }
}
