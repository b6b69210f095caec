package com.lansano.otpublishers.headless.UI.fragment;

import com.lansano.otpublishers.headless.UI.viewmodel.b_2;

/** Stand-in for the consent SDK's vendor-list screen (its UI isn't in this build): z0 is its view model. */
public final class N_2 {
    private final b_2 viewModel = new b_2();

    public b_2 z0() {
        return viewModel;
    }
}
