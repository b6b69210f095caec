package navigation.feature;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.lorroren.FragmentManagerExtensionsKt;
import app.lorroren.ReplaceBackStackAwareContinuation;
import app.performance.AppContextProvider;
import app.registration.ui.RegistrationFragment;
import app.rootlayout.RootLayout;

import qualifiers.DefaultQualifier;

import features.FeatureFragment;
import features.FeatureKeys;

import fragment.AttachListener;
import fragment.BaseFragment;
import fragment.FragmentStack;
import fragment.ScreenFragment;
import fragment.Transaction;

import functions.Function0;

import java.util.List;

import logging.Logger;

import parsing.DateParser;

import runtime.ObjectRef;

import text.Strings;

import transition.SlideTransition;
import transition.TransitionBase;

import util.Extensions;

/**
 * getBackStack is the stack this fragment is attached through. getChildBackStack and
 * getContainerId are where it places its child screens.
 */
public interface NavigationFragment<T extends ScreenFragment> {
    FragmentStack getBackStack();

    int getContainerId();

    FragmentStack getChildBackStack();

    void presentFeature(RegistrationFragment registrationFragment, ScreenFragment layout);

    void pushFeature(ScreenFragment layout, String key);

    void replaceFeature(FeatureFragment feature);

    void attachFeature(ScreenFragment layout, Function0<DefaultQualifier> onAttach);

    void popFeature(ScreenFragment layout);

    final class NavigationFragmentHelper {
        /**
         * Does nothing unless the current root fragment is a NavigationFragment. An attached
         * ScreenFragment root proceeds at once; any other root waits for an attach on its back
         * stack. A root that is not a ScreenFragment always takes the waiting path.
         */
        public static <T extends ScreenFragment> void attachToRoot(NavigationFragment<T> navigationFragment, ScreenFragment layout, Function0<DefaultQualifier> onAttach) {
            Object value = RootLayout.instance.rootFragment.getValue();
            boolean isNavigation = value instanceof NavigationFragment;
            BaseFragment rootFragment = null;
            NavigationFragment<?> rootNavigationFragment;
            if (isNavigation) {
                rootNavigationFragment = (NavigationFragment<?>) value;
            } else {
                rootNavigationFragment = null;
            }
            if (rootNavigationFragment != null) {
                if (rootNavigationFragment instanceof ScreenFragment) {
                    rootFragment = (ScreenFragment) rootNavigationFragment;
                }
                if (rootFragment != null && rootFragment.isAttached()) {
                    attachWhenEmpty(navigationFragment, rootNavigationFragment, layout, onAttach);
                } else {
                    // Attach once the root navigation fragment shows up.
                    AttachListener listener = Extensions.attachListenerOf(new AttachRootAction(navigationFragment, rootNavigationFragment, layout, onAttach));
                    rootNavigationFragment.getBackStack().addAttachListener(listener);
                }
            }
        }

        /**
         * Adds the feature to this fragment's own back stack, not the child stack, sliding in from
         * the bottom. If the transaction disallows the back stack, nothing is added, but commit
         * and the log line still run.
         */
        public static void presentOnTop(NavigationFragment<?> navigationFragment, FeatureFragment feature) {
            FragmentStack backStack = navigationFragment.getBackStack();
            String key = FeatureKeys.keyOf(feature);
            Transaction transaction = new Transaction(backStack);
            if (transaction.allowAddToBackStack) {
                // 80 is Gravity.BOTTOM
                TransitionBase enter = new SlideTransition(80);
                // Enter decelerates as the screen arrives; the same-edge exit accelerates as it
                // leaves.
                enter.interpolator = new DecelerateInterpolator();
                SlideTransition exit = new SlideTransition(80);
                exit.interpolator = new AccelerateInterpolator();
                feature.getAnimationInfo().enterTransition = enter;
                feature.getAnimationInfo().returnTransition = exit;
                feature.setExitTransition(exit);
                transaction.addOperation(0, feature, key, 1);
            }
            transaction.commit(true);
            Logger.log(AppContextProvider.getInstance().getLogTag(), Strings.concat("Feature present: ", FeatureKeys.keyOf(feature)), null, new Object[0], 6);
        }

        /**
         * Wraps the layout in a new NavigationContainerFragment inside the root's child container,
         * keyed by the layout's feature key. The layout itself is pushed only after the container
         * attaches.
         */
        public static void attachRootNavigation(NavigationFragment<?> rootNavigationFragment, ScreenFragment layout, Function0<DefaultQualifier> onAttach) {
            NavigationContainerFragment presentedFragment = new NavigationContainerFragment();
            ObjectRef<AttachListener> onAttachListener = new ObjectRef<>();
            onAttachListener.element = new PresentedFragmentListener(presentedFragment, onAttachListener, layout, onAttach);
            FragmentManagerExtensionsKt.addFragment(rootNavigationFragment.getChildBackStack(), rootNavigationFragment.getContainerId(), presentedFragment, FeatureKeys.keyOf(layout));
            // The container's attach is reported on its parent stack, so the listener is
            // registered there.
            presentedFragment.getParentStack().addAttachListener(onAttachListener.element);
        }

        /**
         * Attaches straight away only when the root's child stack already holds fragments. When it
         * is empty, it retries through ReattachRootAction on the next attach to that stack.
         */
        public static <T extends ScreenFragment> void attachWhenEmpty(NavigationFragment<T> navigationFragment, NavigationFragment<?> rootNavigationFragment, ScreenFragment layout, Function0<DefaultQualifier> onAttach) {
            List<BaseFragment> fragments = rootNavigationFragment.getChildBackStack().store.getFragments();
            if (!fragments.isEmpty()) {
                attachRootNavigation(rootNavigationFragment, layout, onAttach);
            } else {
                // Wait until the root navigation holds a fragment.
                AttachListener listener = Extensions.attachListenerOf(new ReattachRootAction(navigationFragment, rootNavigationFragment, layout, onAttach));
                rootNavigationFragment.getChildBackStack().addAttachListener(listener);
            }
        }

        /**
         * Replaces the child container's content and records a back-stack entry named by the
         * feature key. The new layout slides in from the end edge and slides back toward it when
         * popped. Without back-stack permission, only commit and logging happen.
         */
        public static <T extends ScreenFragment> void pushWithSlide(NavigationFragment<T> navigationFragment, ScreenFragment layout) {
            FragmentStack childBackStack = navigationFragment.getChildBackStack();
            int containerId = navigationFragment.getContainerId();
            Transaction transaction = new Transaction(childBackStack);
            if (transaction.allowAddToBackStack) {
                // 8388613 is Gravity.END, 8388611 is Gravity.START
                TransitionBase enter = new SlideTransition(8388613);
                enter.interpolator = new DecelerateInterpolator();
                TransitionBase returnSlide = new SlideTransition(8388613);
                returnSlide.interpolator = new AccelerateInterpolator();
                layout.getAnimationInfo().enterTransition = enter;
                layout.getAnimationInfo().returnTransition = returnSlide;
                // Applies when this layout is later covered by another push: it leaves toward the
                // start edge.
                SlideTransition exit = new SlideTransition(8388611);
                exit.interpolator = new DecelerateInterpolator();
                layout.setExitTransition(exit);
                transaction.replace(containerId, layout, null);
                transaction.addToBackStack(FeatureKeys.keyOf(layout));
            }
            transaction.commit(true);
            Logger.log(AppContextProvider.getInstance().getLogTag(), Strings.concat("Feature push: ", FeatureKeys.keyOf(layout)), null, new Object[0], 6);
        }

        /**
         * Replaces now only if this is an attached ScreenFragment. Otherwise the same replace
         * waits for an attach on its own back stack.
         */
        public static <T extends ScreenFragment> void showLayout(NavigationFragment<T> navigationFragment, ScreenFragment layout, String key) {
            BaseFragment fragment;
            if (navigationFragment instanceof ScreenFragment) {
                fragment = (ScreenFragment) navigationFragment;
            } else {
                fragment = null;
            }
            if (fragment != null && fragment.isAttached()) {
                FragmentManagerExtensionsKt.replaceFragment(navigationFragment.getChildBackStack(), navigationFragment.getContainerId(), layout, key);
            } else {
                AttachListener listener = Extensions.attachListenerOf(new ShowLayoutAction(navigationFragment, layout, key));
                navigationFragment.getBackStack().addAttachListener(listener);
            }
        }

        public static void replaceBackStackAware(NavigationFragment<?> navigationFragment, RegistrationFragment registrationFragment, ScreenFragment layout) {
            FragmentStack childBackStack = navigationFragment.getChildBackStack();
            int containerId = navigationFragment.getContainerId();
            // Sampled before the work is handed to Extensions.launch with the layout's scope.
            boolean hasBackStack = childBackStack.getEntryCount() > 0;
            Extensions.launch(DateParser.scopeOf(layout), null, null, new ReplaceBackStackAwareContinuation(childBackStack, registrationFragment, hasBackStack, layout, containerId, null), 3);
            Logger.log(AppContextProvider.getInstance().getLogTag(), Strings.concat("Feature replaceBackStackAware: ", FeatureKeys.keyOf(layout)), null, new Object[0], 6);
        }
    }
}
