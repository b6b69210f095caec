package Z9;

import androidx.fragment.app.Fragment;

/** The page controller of the navigation host that a fragment is in. */
public final class PageIdUtils {
    public static final Companion Companion = new Companion();

    /** Navigates from within a page. */
    public interface PageController extends app.pages.PageIdHolder.PageController {
    }

    public static final class Companion {
        /** The fragment's activity when it is a page controller; null otherwise. */
        public PageController toPageController(Fragment fragment) {
            Object host = fragment.getActivity();
            return host instanceof PageController ? (PageController) host : null;
        }
    }
}
