/*
 * Captures the arguments of one SelectableCard call so that the card can be composed again later
 * with the same item state and click callback. Each invocation reruns the card with the stored
 * changed flags, setting their low bit first.
 */
package app.interests.onboarding;

import O.k_2;

import Tc.D_2;

import gd.p_2;

import hd.m_2;

import state.InterestItemState;

public final class InterestsPreviewContent implements p_2 {
    public final InterestItemState state;
    public final p_2 onInterestClick;
    public final int changed;

    public InterestsPreviewContent(InterestItemState state, p_2 onInterestClick, int changed) {
        this.state = state;
        this.onInterestClick = onInterestClick;
        this.changed = changed;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        InterestItemState itemState = this.state;
        m_2.e(itemState, "$state");
        p_2 interestClick = this.onInterestClick;
        m_2.e(interestClick, "$onInterestClick");
        // The low bit is always set before conversion by F: for example, stored 8 becomes 9, and
        // stored 1 stays 1.
        ContentSectionsKt.SelectableCard(itemState, interestClick, composer, Q5.b_2.F(this.changed | 1));
        return D_2.a;
    }
}
