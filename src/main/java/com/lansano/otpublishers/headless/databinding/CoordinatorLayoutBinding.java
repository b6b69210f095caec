/*
 * Pairs a CoordinatorLayout root view with a nested ContentBinding, and getRoot() returns that
 * CoordinatorLayout as the binding's root view.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutBinding implements s2.a_2 {
  public final CoordinatorLayout rootView;

  public final ContentBinding contentBinding;

  public CoordinatorLayoutBinding(CoordinatorLayout rootView,
      ContentBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
