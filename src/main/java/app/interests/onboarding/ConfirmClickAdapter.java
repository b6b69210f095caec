/*
 * Implements the no-argument confirm callback for the interests screen, bound to an
 * InterestsFragment that InterestsContent passes in as the receiver. Each call first sends
 * ConfirmClicked to the fragment's view model and then leaves the page. If the fragment yields a
 * page controller, the call navigates to the onboarding page id, using an empty string when that
 * id is absent. Otherwise it asks the host activity to handle a back press.
 */
package app.interests.onboarding;

import Tc.D_2;

import app.pages.PageIdHolder;

import com.allevan.lorroren.interests.InterestsLayoutData;
import com.allevan.lorroren.interests.viewmodel.InterestsAction;
import com.allevan.lorroren.interests.viewmodel.InterestsViewModel;
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData;

import gd.a_2;

import hd.l_2;

import od.k_2;

public final class ConfirmClickAdapter extends l_2 implements a_2 {
    public ConfirmClickAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        // The receiver stored in w is cast here, so the adapter must be built with an
        // InterestsFragment or this line throws ClassCastException.
        InterestsFragment interestsFragment = (InterestsFragment) this.w;
        k_2<Object>[] properties = InterestsFragment.delegatedProperties;
        InterestsViewModel viewModel = interestsFragment.getViewModel();
        // The action is dispatched before navigation, so the view model sees the confirmation even
        // when no page controller or activity is available.
        viewModel.actions.a(InterestsAction.ConfirmClicked.INSTANCE);
        PageIdHolder.PageController pageController = PageIdHolder.PageIdUtils.toPageController(interestsFragment);
        if (pageController != null) {
            OnboardingPageLayoutData onboardingPageLayoutData = ((InterestsLayoutData) interestsFragment.getLayoutData()).onboardingPageLayoutData;
            // Missing layout data or a null id both lead to navigating with an empty page id.
            String pageId = onboardingPageLayoutData != null ? onboardingPageLayoutData.id : null;
            if (pageId == null) {
                pageId = "";
            }
            pageController.navigate(pageId, true);
        } else {
            // Without a page controller, fall back to the activity's back press; if C() returns
            // null, the click only dispatches the action.
            d.h_2 activity = interestsFragment.C();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return D_2.a;
    }
}
