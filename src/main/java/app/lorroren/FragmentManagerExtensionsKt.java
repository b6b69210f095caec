/*
 * Helpers over a FragmentManager. One searches for the onboarding fragment by tag, depth-first
 * through nested child managers. Two others put a fragment into a container: one slides a feature
 * in from the bottom with a back-stack entry, and one swaps fragments with fades. Both put helpers
 * commit with commitAllowingStateLoss and then log the fragment's name through the app scope's
 * logger.
 */
package app.lorroren;

import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.performance.AppContextProvider;

import checks.Checks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;
import java.util.List;

import logging.LoggerKt;

import naming.FragmentNames;

import text.Strings;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Visibility;

public final class FragmentManagerExtensionsKt {

    public static final Fragment findOnboardingFragment(FragmentManager host) {
        // The tag is checked on this manager first. Only if it is absent does the search descend
        // into each child fragment's own manager, in list order, and return the first hit. The
        // whole subtree of an earlier child is therefore searched before a later child. Null means
        // no manager in the tree holds the tag.
        Fragment onboarding = host.findFragmentByTag("appOnboardingFragment");
        if (onboarding != null) {
            return onboarding;
        }
        List<Fragment> fragments = host.getFragments();
        Checks.checkValue(fragments, "getFragments(...)");
        Iterator<Fragment> it = fragments.iterator();
        while (it.hasNext()) {
            Fragment child = it.next();
            FragmentManager childManager = child.getChildFragmentManager();
            Checks.checkValue(childManager, "getChildFragmentManager(...)");
            Fragment found = findOnboardingFragment(childManager);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final void addFeatureFragment(FragmentManager host, int i, Fragment feature, String str) {
        Checks.checkParameter(host, "<this>");
        Checks.checkParameter(str, "tag");
        FragmentTransaction transaction = host.beginTransaction();
        // The transitions, the replace and the back-stack entry all apply only when the
        // transaction allows the back stack. Otherwise the commit below runs with none of them.
        boolean backStackAllowed = transaction.isAddToBackStackAllowed();
        if (backStackAllowed) {
            // Enter and exit both slide from the bottom, decelerating in and accelerating out.
            Visibility slideIn = new Slide(Gravity.BOTTOM);
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            slideIn.setInterpolator(decelerateInterpolator);
            Visibility slideOut = new Slide(Gravity.BOTTOM);
            AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
            slideOut.setInterpolator(accelerateInterpolator);
            feature.setEnterTransition(slideIn);
            feature.setReturnTransition(slideOut);
            // Sets how the feature leaves once another fragment replaces it: a fade out on a
            // decelerating curve.
            Fade fade = new Fade(Fade.OUT);
            DecelerateInterpolator decelerateInterpolator2 = new DecelerateInterpolator();
            fade.setInterpolator(decelerateInterpolator2);
            feature.setExitTransition(fade);
            transaction.replace(i, feature, str);
        }
        if (backStackAllowed) {
            // The entry name comes from FragmentNames.nameOf, the same name used in the log line
            // below.
            transaction.addToBackStack(FragmentNames.nameOf(feature));
        }
        // commitAllowingStateLoss lets the commit run even after the activity has saved its state;
        // in that case the change can be lost on restore.
        transaction.commitAllowingStateLoss();
        String message = Strings.concat("Feature present: ", FragmentNames.nameOf(feature));
        Object[] objArr = new Object[0];
        LoggerKt.debug(AppContextProvider.getScope().getLogger(), message);
    }

    public static final void replaceFragment(FragmentManager host, int i, Fragment fragment, String str) {
        Checks.checkParameter(host, "<this>");
        Checks.checkParameter(fragment, "fragment");
        FragmentTransaction transaction = host.beginTransaction();
        // One Fade instance serves as the enter, return and exit transition. No back-stack entry
        // is added, so the replaced fragment cannot be reached again through the back stack.
        Fade fade = new Fade();
        fragment.setEnterTransition(fade);
        fragment.setReturnTransition(fade);
        fragment.setExitTransition(fade);
        transaction.replace(i, fragment, str);
        transaction.commitAllowingStateLoss();
        String message = Strings.concat("Feature replace: ", FragmentNames.nameOf(fragment));
        Object[] objArr = new Object[0];
        LoggerKt.debug(AppContextProvider.getScope().getLogger(), message);
    }
}
