/*
 * Fragment navigation for navigation containers: an implementing fragment supplies a container
 * view id and a child FragmentManager, and the default methods route to NavigationFragmentHelper,
 * which adds, replaces or slides features in that child manager or in the parent manager. A step
 * that needs a fragment to be added first is deferred: an action object carrying its arguments is
 * registered as an attach listener and repeats the step later. Attaching to the root chains three
 * waits: for the root fragment to be added, for its child manager to hold a fragment, then for a
 * new NavigationContainerFragment to attach before the layout is pushed.
 */
package navigation.feature;

import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.lorroren.FragmentManagerExtensionsKt;
import app.lorroren.ReplaceBackStackAwareContinuation;
import app.performance.AppContextProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;
import androidx.transition.Transition;
import app.rootlayout.RootLayout;

import qualifiers.DefaultQualifier;

import features.FeatureKeys;


import functions.Function0;

import java.util.List;

import logging.LoggerKt;

import parsing.DateParser;

import runtime.ObjectRef;

import text.Strings;

import util.Extensions;

public interface NavigationFragment<T extends Fragment> {
    /**
     * Implementers must be Fragments, or this cast throws ClassCastException; the result is the
     * manager that holds this fragment, not its children.
     */
    default FragmentManager getBackStack() { return ((Fragment) this).getParentFragmentManager(); }

    default int getContainerId() { return getContainerViewId(); }

    default FragmentManager getChildBackStack() { return getNavigationFragmentManager(); }

    int getContainerViewId();

    FragmentManager getNavigationFragmentManager();

    /**
     * Runs replaceBackStackAware, which samples the child back stack now and continues the
     * replacement in a task launched through Extensions.launch.
     */
    default void presentFeature(Fragment registrationFragment, Fragment layout) { NavigationFragmentHelper.replaceBackStackAware(this, registrationFragment, layout); }

    /**
     * Runs showLayout, which replaces the container content right away or after this fragment
     * attaches.
     */
    default void pushFeature(Fragment layout, String key) { NavigationFragmentHelper.showLayout(this, layout, key); }

    /**
     * Runs presentOnTop: the feature is added to the parent manager with a bottom slide and no
     * back stack entry.
     */
    default void replaceFeature(Fragment feature) { NavigationFragmentHelper.presentOnTop(this, feature); }

    /**
     * Runs attachToRoot, which does nothing unless the current root fragment is a
     * NavigationFragment.
     */
    default void attachFeature(Fragment layout, Function0<DefaultQualifier> onAttach) { NavigationFragmentHelper.attachToRoot(this, layout, onAttach); }

    /**
     * Runs pushWithSlide, a replace in the child container that is recorded on the back stack.
     */
    default void popFeature(Fragment layout) { NavigationFragmentHelper.pushWithSlide(this, layout); }

    final class NavigationFragmentHelper {
        public static <T extends Fragment> void attachToRoot(NavigationFragment<T> navigationFragment, Fragment layout, Function0<DefaultQualifier> onAttach) {
            // A root value that is null or not a NavigationFragment fails the instanceof check, so
            // the call ends with no effect and no listener.
            Object value = RootLayout.instance.rootFragment.getValue();
            boolean isNavigation = value instanceof NavigationFragment;
            Fragment rootFragment = null;
            NavigationFragment<?> rootNavigationFragment;
            if (isNavigation) {
                rootNavigationFragment = (NavigationFragment<?>) value;
            } else {
                rootNavigationFragment = null;
            }
            if (rootNavigationFragment != null) {
                if (rootNavigationFragment instanceof Fragment) {
                    rootFragment = (Fragment) rootNavigationFragment;
                }
                // If the root is not added, the work waits for an attach on the root's parent
                // manager instead of touching the root's child manager now.
                if (rootFragment != null && rootFragment.isAdded()) {
                    attachWhenEmpty(navigationFragment, rootNavigationFragment, layout, onAttach);
                } else {
                    // Attach once the root navigation fragment shows up.
                    FragmentOnAttachListener listener = Extensions.attachListenerOf(new AttachRootAction(navigationFragment, rootNavigationFragment, layout, onAttach));
                    rootNavigationFragment.getBackStack().addFragmentOnAttachListener(listener);
                }
            }
        }

        public static void presentOnTop(NavigationFragment<?> navigationFragment, Fragment feature) {
            FragmentManager backStack = navigationFragment.getBackStack();
            String key = FeatureKeys.keyOf(feature);
            FragmentTransaction transaction = backStack.beginTransaction();
            // If disallowAddToBackStack was called on the transaction, nothing is added, but the
            // empty transaction is still committed and the log line is still written.
            if (transaction.isAddToBackStackAllowed()) {
                // Entering decelerates up from the bottom, and the same accelerating slide serves
                // as both the return and the exit transition.
                Transition enter = new Slide(Gravity.BOTTOM);
                enter.setInterpolator(new DecelerateInterpolator());
                Slide exit = new Slide(Gravity.BOTTOM);
                exit.setInterpolator(new AccelerateInterpolator());
                feature.setEnterTransition(enter);
                feature.setReturnTransition(exit);
                feature.setExitTransition(exit);
                // Added by tag only, with no container id and no back stack entry.
                transaction.add(feature, key);
            }
            // commitAllowingStateLoss lets this run after the host has saved its state; such a
            // change can be lost if that saved state is later restored.
            transaction.commitAllowingStateLoss();
            LoggerKt.debug(AppContextProvider.getInstance().getLogger(), Strings.concat("Feature present: ", FeatureKeys.keyOf(feature)));
        }

        public static void attachRootNavigation(NavigationFragment<?> rootNavigationFragment, Fragment layout, Function0<DefaultQualifier> onAttach) {
            NavigationContainerFragment presentedFragment = new NavigationContainerFragment();
            // The listener must reach itself to unregister, so it goes into an ObjectRef that is
            // filled before registration; PresentedFragmentListener reads the element only when an
            // attach arrives.
            ObjectRef<FragmentOnAttachListener> onAttachListener = new ObjectRef<>();
            onAttachListener.element = new PresentedFragmentListener(presentedFragment, onAttachListener, layout, onAttach);
            // The container is added to the root's child manager under the layout's feature key,
            // and the listener is registered only after this call.
            FragmentManagerExtensionsKt.addFeatureFragment(rootNavigationFragment.getChildBackStack(), rootNavigationFragment.getContainerId(), presentedFragment, FeatureKeys.keyOf(layout));
            presentedFragment.getParentStack().addFragmentOnAttachListener(onAttachListener.element);
        }

        public static <T extends Fragment> void attachWhenEmpty(NavigationFragment<T> navigationFragment, NavigationFragment<?> rootNavigationFragment, Fragment layout, Function0<DefaultQualifier> onAttach) {
            // Despite the name, attachment goes ahead at once only when the root's child manager
            // already holds fragments: with 0 fragments it waits for the next attach there, and
            // with 1 or more attachRootNavigation runs now.
            List<Fragment> fragments = rootNavigationFragment.getChildBackStack().getFragments();
            if (!fragments.isEmpty()) {
                attachRootNavigation(rootNavigationFragment, layout, onAttach);
            } else {
                // Wait until the root navigation holds a fragment.
                FragmentOnAttachListener listener = Extensions.attachListenerOf(new ReattachRootAction(navigationFragment, rootNavigationFragment, layout, onAttach));
                rootNavigationFragment.getChildBackStack().addFragmentOnAttachListener(listener);
            }
        }

        public static <T extends Fragment> void pushWithSlide(NavigationFragment<T> navigationFragment, Fragment layout) {
            FragmentManager childBackStack = navigationFragment.getChildBackStack();
            int containerId = navigationFragment.getContainerId();
            FragmentTransaction transaction = childBackStack.beginTransaction();
            if (transaction.isAddToBackStackAllowed()) {
                // Entering and returning both slide on the END edge, and the outgoing fragment
                // slides toward START.
                Transition enter = new Slide(Gravity.END);
                enter.setInterpolator(new DecelerateInterpolator());
                Transition returnSlide = new Slide(Gravity.END);
                returnSlide.setInterpolator(new AccelerateInterpolator());
                layout.setEnterTransition(enter);
                layout.setReturnTransition(returnSlide);
                Slide exit = new Slide(Gravity.START);
                exit.setInterpolator(new DecelerateInterpolator());
                layout.setExitTransition(exit);
                // The tag is null, while the back stack entry is named by the feature key, so
                // popping by that name undoes this replace.
                transaction.replace(containerId, layout, null);
                transaction.addToBackStack(FeatureKeys.keyOf(layout));
            }
            transaction.commitAllowingStateLoss();
            LoggerKt.debug(AppContextProvider.getInstance().getLogger(), Strings.concat("Feature push: ", FeatureKeys.keyOf(layout)));
        }

        public static <T extends Fragment> void showLayout(NavigationFragment<T> navigationFragment, Fragment layout, String key) {
            Fragment fragment;
            if (navigationFragment instanceof Fragment) {
                fragment = (Fragment) navigationFragment;
            } else {
                fragment = null;
            }
            // A non-Fragment implementer or an unadded fragment takes the deferred path, with
            // ShowLayoutAction registered on the parent manager.
            if (fragment != null && fragment.isAdded()) {
                FragmentManagerExtensionsKt.replaceFragment(navigationFragment.getChildBackStack(), navigationFragment.getContainerId(), layout, key);
            } else {
                FragmentOnAttachListener listener = Extensions.attachListenerOf(new ShowLayoutAction(navigationFragment, layout, key));
                navigationFragment.getBackStack().addFragmentOnAttachListener(listener);
            }
        }

        public static void replaceBackStackAware(NavigationFragment<?> navigationFragment, Fragment registrationFragment, Fragment layout) {
            FragmentManager childBackStack = navigationFragment.getChildBackStack();
            int containerId = navigationFragment.getContainerId();
            // Sampled before launching, so the continuation sees whether the child back stack was
            // empty at call time, not at whatever later point it runs.
            boolean hasBackStack = childBackStack.getBackStackEntryCount() > 0;
            Extensions.launch(DateParser.scopeOf(layout), null, null, new ReplaceBackStackAwareContinuation(childBackStack, registrationFragment, hasBackStack, layout, containerId, null), 3);
            LoggerKt.debug(AppContextProvider.getInstance().getLogger(), Strings.concat("Feature replaceBackStackAware: ", FeatureKeys.keyOf(layout)));
        }
    }
}
