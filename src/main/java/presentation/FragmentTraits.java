package presentation;

import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.transition.Slide;

/** How a fragment was brought in: pushed screens slide from the end edge, presented ones from the bottom. */
public final class FragmentTraits {
    public static boolean slidesFromEnd(Fragment fragment) {
        return slideEdge(fragment) == Gravity.END;
    }

    public static boolean slidesFromBottom(Fragment fragment) {
        return slideEdge(fragment) == Gravity.BOTTOM;
    }

    private static int slideEdge(Fragment fragment) {
        Object enter = fragment.getReturnTransition();
        return enter instanceof Slide ? ((Slide) enter).getSlideEdge() : Gravity.NO_GRAVITY;
    }
}
