/*
 * A single gd.a_2 class whose kind selects what a() does. Kind 0 invokes a captured gd.a_2 and
 * returns D_2.a. Kind 1 returns the onboarding page content from a login fragment's layout data.
 * Any other kind returns a value built from a header item and an interests fragment's layout data.
 * Each case casts the captured source to the type its kind expects.
 */
package unnamed;

import Tc.D_2;

import Uc.p_2;

import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginOnboardingLayoutData;

import app.fragments.BaseFragment;

import hd.m_2;

import app.interests.onboarding.InterestsFragment;

import interestslist.HeaderItem;

import od.k_2;

import calrerel.login.CalrerelLoginFragment;

public final class StateValueSupplier implements gd.a_2 {
    public final int kind;
    public final Object source;

    public StateValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                ((gd.a_2) obj).a();
                return D_2.a;
            case 1:
                CalrerelLoginFragment.Companion companion = CalrerelLoginFragment.Companion;
                CalrerelLoginFragment loginFragment = (CalrerelLoginFragment) obj;
                m_2.e(loginFragment, "this$0");
                // layoutData() must be a CalrerelLoginOnboardingLayoutData, or the cast throws.
                return ((CalrerelLoginOnboardingLayoutData) loginFragment.getLayoutData()).getOnboardingPageLayoutData().content;
            default:
                k_2<Object>[] delegatedProperties = InterestsFragment.delegatedProperties;
                InterestsFragment interestsFragment = (InterestsFragment) obj;
                m_2.e(interestsFragment, "this$0");
                // HeaderItem(0) and the fragment's layout data are handed to p_2.H, and its result
                // is returned unchanged.
                return p_2.H(new HeaderItem(0), interestsFragment.getLayoutData());
        }
    }
}
