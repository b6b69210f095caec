/*
 * Builds the composable body of the interests screen for one fragment. On each pass it reads the
 * view model state through the composer. It also keeps page content that is computed only on the
 * first pass, taken from the onboarding config's content provider for the current page id. When
 * the screen state is non-null, it renders SectionContent with that state, the remembered page
 * content, and two function adapters bound to the fragment for interest and confirm clicks. When
 * the screen state is null, nothing is drawn.
 */
package app.interests.onboarding;

import O.k_2;
import O.l1_2;
import O.o1_2;
import O.p0_2;

import Tc.D_2;

import com.google.android.gms.internal.measurement.U1_2;
import com.allevan.lorroren.interests.InterestsLayoutData;
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData;

import app.pages.PageIdHolder;

import content.OnboardingConfig;
import content.PageContent;
import content.PageContentProvider;

import gd.p_2;

import state.InterestsScreenState;

public final class InterestsContent implements p_2 {
    public final InterestsFragment fragment;

    public InterestsContent(InterestsFragment interestsFragment) {
        this.fragment = interestsFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.t()) {
            od.k_2<Object>[] properties = InterestsFragment.delegatedProperties;
            InterestsFragment interestsFragment = this.fragment;
            l1_2 screenState = U1.b_2.a(interestsFragment.getViewModel().state, composer);
            // This group, opened with K, is closed by composer.C() below; the two calls must stay
            // paired around the remembered value.
            composer.K(550871179);
            Object remembered = composer.h();
            o1_2 policy = o1_2.b;
            // Only when h() returns the k_2.a_2.a marker is page content computed and stored with
            // D(); later passes reuse the stored state, so later changes to the controller or
            // layout data are not picked up.
            if (remembered == k_2.a_2.a) {
                PageIdHolder.PageController pageController = PageIdHolder.PageIdUtils.toPageController(interestsFragment);
                PageContent pageContent = null;
                OnboardingConfig onboardingConfig = pageController != null ? pageController.getOnboardingConfig() : null;
                PageContentProvider contentProvider;
                // A missing page controller, config or content provider leaves the page content
                // null.
                if (onboardingConfig != null && (contentProvider = onboardingConfig.getPageContentProvider()) != null) {
                    OnboardingPageLayoutData onboardingPageLayoutData = ((InterestsLayoutData) interestsFragment.getLayoutData()).onboardingPageLayoutData;
                    String str = onboardingPageLayoutData != null ? onboardingPageLayoutData.id : null;
                    if (str == null) {
                        // A missing layout id falls back to an empty string as the page key.
                        str = "";
                    }
                    pageContent = contentProvider.forPage(str);
                }
                remembered = U1_2.n(pageContent, policy);
                composer.D(remembered);
            }
            p0_2 pageContentState = (p0_2) remembered;
            composer.C();
            InterestsScreenState interestsScreenState = (InterestsScreenState) screenState.getValue();
            // While the view model state is still null, nothing is rendered for this pass.
            if (interestsScreenState != null) {
                // New adapters are created on every pass; their arities, 2 and 0, match the
                // onInterestClick(String, boolean) and onConfirmClick() signatures given as
                // strings.
                ContentSectionsKt.SectionContent(interestsScreenState, new InterestClickAdapter(2, interestsFragment, InterestsFragment.class, "onInterestClick", "onInterestClick(Ljava/lang/String;Z)V", 0), new ConfirmClickAdapter(0, interestsFragment, InterestsFragment.class, "onConfirmClick", "onConfirmClick()V", 0), (PageContent) pageContentState.getValue(), composer, 8);
            }
        } else {
            composer.x();
        }
        return D_2.a;
    }
}
