/*
 * Implements the two-argument interest click callback bound to an InterestsFragment held in w.
 * Each call takes an interest string and a selection flag and forwards both, unchanged, to the
 * fragment's view model as an InterestClicked action.
 */
package app.interests.onboarding;

import Tc.D_2;

import com.allevan.lorroren.interests.viewmodel.InterestsAction;
import com.allevan.lorroren.interests.viewmodel.InterestsViewModel;

import gd.p_2;

import hd.l_2;
import hd.m_2;

import od.k_2;

public final class InterestClickAdapter extends l_2 implements p_2 {
    public InterestClickAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // The arguments are cast without checks, so a non-String first argument or a non-Boolean
        // second argument throws ClassCastException, and a null flag throws NullPointerException
        // when unboxed.
        String str = (String) obj;
        boolean selected = ((Boolean) obj2).booleanValue();
        m_2.e(str, "p0");
        InterestsFragment interestsFragment = (InterestsFragment) this.w;
        k_2<Object>[] properties = InterestsFragment.delegatedProperties;
        InterestsViewModel viewModel = interestsFragment.getViewModel();
        viewModel.actions.a(new InterestsAction.InterestClicked(str, selected));
        return D_2.a;
    }
}
