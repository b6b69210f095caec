package app.lorroren;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.performance.AppContextProvider;

import checks.Checks;

import feature.FeatureFragment;

import fragment.FragmentHost;
import fragment.FragmentNode;
import fragment.TransactionRecord;

import java.util.Iterator;
import java.util.List;

import logext.LoggerExtensions;

import naming.FragmentNames;

import text.Strings;

import transition.FadeTransition;
import transition.SlideTransition;
import transition.VisibilityTransition;

public final class FragmentManagerExtensionsKt {

    /**
     * Depth-first search. Each level tries its own tag lookup first, then each child fragment's
     * child manager in list order. Returns the first match, or null when none is found.
     */
    public static final FragmentNode findOnboardingFragment(FragmentHost host) {
        FragmentNode onboarding = host.findFragmentByTag("appOnboardingFragment");
        if (onboarding != null) {
            return onboarding;
        }
        List<FragmentNode> fragments = host.store.getFragments();
        Checks.checkValue(fragments, "getFragments(...)");
        Iterator<FragmentNode> it = fragments.iterator();
        while (it.hasNext()) {
            FragmentNode child = it.next();
            FragmentHost childManager = child.getChildFragmentManager();
            Checks.checkValue(childManager, "getChildFragmentManager(...)");
            FragmentNode found = findOnboardingFragment(childManager);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final void addFeatureFragment(FragmentHost host, int i, FeatureFragment feature, String str) {
        Checks.checkParameter(host, "<this>");
        Checks.checkParameter(str, "tag");
        TransactionRecord transaction = new TransactionRecord(host);
        // When the transaction disallows the back stack, no replace is queued, yet the commit and
        // the log below still run.
        boolean backStackAllowed = transaction.backStackAllowed;
        if (backStackAllowed) {
            // Enter and exit use the same gravity value 80, decelerating in and accelerating out.
            VisibilityTransition slideIn = new SlideTransition(80);
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            slideIn.interpolator = decelerateInterpolator;
            VisibilityTransition slideOut = new SlideTransition(80);
            AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
            slideOut.interpolator = accelerateInterpolator;
            feature.getAnimationInfo().enterTransition = slideIn;
            feature.getAnimationInfo().exitTransition = slideOut;
            FadeTransition fade = new FadeTransition(2);
            DecelerateInterpolator decelerateInterpolator2 = new DecelerateInterpolator();
            fade.interpolator = decelerateInterpolator2;
            feature.applyTransition(fade);
            transaction.replace(i, feature, str);
        }
        if (backStackAllowed) {
            transaction.addToBackStack(FragmentNames.nameOf(feature));
        }
        transaction.commit(true);
        String message = Strings.concat("Feature present: ", FragmentNames.nameOf(feature));
        Object[] objArr = new Object[0];
        LoggerExtensions.debug(AppContextProvider.getScope().getLogger(), message, null, objArr, 6);
    }

    public static final void replaceFragment(FragmentHost host, int i, FragmentNode fragment, String str) {
        Checks.checkParameter(host, "<this>");
        Checks.checkParameter(fragment, "fragment");
        // Plain replace with no back-stack entry. One FadeTransition instance serves as both enter
        // and exit.
        TransactionRecord transaction = new TransactionRecord(host);
        FadeTransition fade = new FadeTransition();
        fragment.getAnimationInfo().enterTransition = fade;
        fragment.getAnimationInfo().exitTransition = fade;
        fragment.applyTransition(fade);
        transaction.replace(i, fragment, str);
        transaction.commit(true);
        String message = Strings.concat("Feature replace: ", FragmentNames.nameOf(fragment));
        Object[] objArr = new Object[0];
        LoggerExtensions.debug(AppContextProvider.getScope().getLogger(), message, null, objArr, 6);
    }
}
