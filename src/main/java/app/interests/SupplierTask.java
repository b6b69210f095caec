/*
 * One a_2 implementation that serves three unrelated suppliers, chosen by kind. Kind 0 reads a
 * FilteringController's current filter into a new d0_2 flow. Kind 1 returns a RegistrationDetails
 * registrar's identifier as text. Every other kind builds a PageViewEvent for an
 * InterestsFragment. The owner's runtime type must match the kind, or the cast in a() throws
 * ClassCastException.
 */
package app.interests;

import Fe.d0_2;
import Fe.f0_2;

import Uc.z_2;

import identifiers.PageIdentifier;

import app.interests.onboarding.InterestsFragment;

import com.allevan.lorroren.filtering.FilterSelection;
import com.allevan.lorroren.filtering.FilteringController;
import com.allevan.lorroren.interests.InterestsLayoutData;

import fragments.BaseFragment;

import gd.a_2;

import hd.m_2;

import injection.Dependencies;

import app.notification.registration.NotificationRegistrarApi;

import od.k_2;

import registration.RegistrationDetails;

import tracking.PageViewEvent;

public final class SupplierTask implements a_2 {

    /**
     * Only 0 and 1 have their own branch; any other value, negative ones included, takes the
     * default InterestsFragment branch.
     */
    public final int kind;
    public final Object owner;

    public SupplierTask(Object owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a()
    {
        Object owner = this.owner;
        switch (this.kind)
        {
            case 0:
            {
                FilteringController this$0 = (FilteringController) owner;
                m_2.e(this$0, "this$0");
                d0_2 flow = f0_2.b(1, 0, null, 6);
                FilterSelection entry = this$0.getCurrentFilter();
                // With no current filter, null is passed to flow.i; otherwise the selection's own
                // mapper converts its value first.
                flow.i(entry != null ? entry.mapper.map(entry.value) : null);
                return flow;
            }

            case 1:
            {
                RegistrationDetails this$0 = (RegistrationDetails) owner;
                m_2.e(this$0, "this$0");
                Object[] args = new Object[0];
                // The identifier is turned into text with String.valueOf, so this branch always
                // returns a String.
                return String.valueOf(((NotificationRegistrarApi) Dependencies.get(this$0.registrar, args)).getIdentifier());
            }

            default:
            {
                k_2<Object>[] properties = InterestsFragment.delegatedProperties;
                BaseFragment this$0 = (InterestsFragment) owner;
                m_2.e(this$0, "this$0");
                PageIdentifier.Companion companion = PageIdentifier.Companion;
                String name = ((InterestsLayoutData) this$0.getLayoutData()).getAnalytics().getScreenName();
                m_2.e(companion, "<this>");
                m_2.e(name, "name");
                // The page name is the screen name from the fragment's layout analytics, paired
                // with the fixed value "interests_picker".
                PageIdentifier identifier = new PageIdentifier(name, "interests_picker");
                z_2 emptyList = z_2.v;
                return new PageViewEvent(identifier, emptyList);
            }
        }
    }
}
