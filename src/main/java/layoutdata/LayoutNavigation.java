/*
 * Walks fragment parent chains to find hosts, and opens a layout in a bottom sheet container
 * placed in the nearest NavigationFragment above a fragment.
 */
package layoutdata;

import A3.o_2;

import bottomsheet.BottomSheetDialogFragmentContainer;

import kotlin.jvm.internal.Intrinsics;

import navigation.feature.LayoutHostFragment;
import navigation.feature.NavigationFragment;

import P1.I_2;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

public final class LayoutNavigation {
  public static final void openBottomSheet(Fragment fragment, Fragment layout, int backgroundColor) {
    Intrinsics.checkNotNullParameter(fragment, "<this>");
    // The search starts at the parent, so the fragment itself is never its own host; with no host
    // found nothing is opened.
    NavigationFragment<?> dialogHost = findDialogHost(fragment);
    if (dialogHost == null) {
      return;
    }
    BottomSheetDialogFragmentContainer container = new BottomSheetDialogFragmentContainer();
    Bundle bundle = new Bundle();
    bundle.putInt("EXTRA_BACKGROUND_COLOR", backgroundColor);
    container.m0(bundle);
    dialogHost.replaceFeature(container);
    // The layout is not shown directly: a kind 0 DispatchAction, which calls showLayout on the
    // container, is wrapped by o_2.T and passed to container.H().b after the container replaces
    // the host's feature.
    I_2 observer = o_2.T(new DispatchAction(0, container, layout));
    container.H().b(observer);
  }
  // Walks up the parent chain to the nearest NavigationFragment.
  public static final NavigationFragment<?> findDialogFragment(Fragment fragment) {
    if (fragment != null && !(fragment instanceof NavigationFragment)) {
      return findDialogFragment(fragment.getParentFragment());
    }
    return fragment instanceof NavigationFragment ? (NavigationFragment<?>) fragment : null;
  }
  public static final Fragment findHostFragment(Fragment fragment) {
    if (fragment != null && !(fragment instanceof LayoutHostFragment)) {
      return findHostFragment(fragment.getParentFragment());
    }
    // Same upward walk as findDialogFragment, but stops at a LayoutHostFragment; reaching the root
    // yields null.
    return fragment instanceof LayoutHostFragment ? (LayoutHostFragment) fragment : null;
  }
  public static final NavigationFragment<?> findDialogHost(Fragment host) {
    Intrinsics.checkNotNullParameter(host, "<this>");
    return findDialogFragment(host.getParentFragment());
  }
}
