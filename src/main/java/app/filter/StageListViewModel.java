/*
 * Holds a Navigator, a dispatcher and a stage holder for the current tag in a lifecycle ViewModel;
 * the constructor only stores and creates these, and no other behavior is defined here.
 */
package app.filter;

import Ce.f0_2;

import Fe.n0_2;
import Fe.o0_2;

import Xc.f_2;

import androidx.lifecycle.ViewModel;

import navigation.Navigator;

public final class StageListViewModel extends ViewModel {
    public final Navigator navigator;
    public final f_2 dispatcher;
    public final n0_2 mutableStageForCurrentTag;
    // Exposes the same flow instance as mutableStageForCurrentTag
    public final n0_2 stageForCurrentTag;

    public StageListViewModel(Navigator navigator, f0_2 dispatcher) {
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        mutableStageForCurrentTag = o0_2.a(null);
        stageForCurrentTag = mutableStageForCurrentTag;
    }
}
