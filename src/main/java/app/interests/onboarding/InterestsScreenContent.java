/*
 * Captures the arguments of one SectionContent call so that the interests screen can be composed
 * again later with the same state, both click callbacks and the page content. Each invocation
 * reruns SectionContent with the stored flags, after setting their low bit and passing them
 * through Q5.b_2.F. The page content is handed on without a check, so it may be null, as
 * InterestsContent can produce.
 */
package app.interests.onboarding;

import O.k_2;

import Tc.D_2;

import content.PageContent;

import gd.a_2;
import gd.p_2;

import hd.m_2;

import state.InterestsScreenState;

public final class InterestsScreenContent implements p_2 {
    public final InterestsScreenState state;
    public final p_2 onInterestClick;
    public final a_2 onConfirmClick;
    public final PageContent pageContent;
    public final int changed;

    public InterestsScreenContent(InterestsScreenState state, p_2 onInterestClick, a_2 onConfirmClick, PageContent pageContent, int changed) {
        this.state = state;
        this.onInterestClick = onInterestClick;
        this.onConfirmClick = onConfirmClick;
        this.pageContent = pageContent;
        this.changed = changed;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        InterestsScreenState screenState = this.state;
        m_2.e(screenState, "$state");
        PageContent content = this.pageContent;
        // Setting the low bit means a stored 8 becomes 9 and a stored 0 becomes 1 before F
        // converts it.
        int updatedFlags = Q5.b_2.F(this.changed | 1);
        p_2 interestClick = this.onInterestClick;
        m_2.e(interestClick, "$onInterestClick");
        a_2 confirmClick = this.onConfirmClick;
        m_2.e(confirmClick, "$onConfirmClick");
        ContentSectionsKt.SectionContent(screenState, interestClick, confirmClick, content, composer, updatedFlags);
        return D_2.a;
    }
}
