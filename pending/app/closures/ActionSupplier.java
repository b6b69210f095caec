/*
 * Runs one of several zero-argument actions, chosen by kind, against the captured owner; each case
 * casts the owner to the type it expects. Kind 0 and the default case perform side effects and
 * return Unit. Kinds 1, 2 and 4 return a page or content id, and kind 3 returns the result of
 * Fe.o0_2.a on a filter controller's current state. An owner of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.closures;

import account.AccountFragment;
import cache.ContentManager;
import errors.LayoutDataException;
import locator.ServiceLocator;
import app.pages.PageIdHolder;
import app.norritia.NorriTiaFragment;
import provider.ContentProvider;

import com.allevan.core.content.manager.Content;
import com.allevan.lorroren.filtering.FilterController;
import com.allevan.lorroren.list.initializer.ListLayoutData;
import com.allevan.lorroren.list.initializer.ListMode;
import com.allevan.lorroren.multiproject.NorriTiaLayoutData;
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionSupplier implements Function0 {
    /**
     * Selects the case in invoke and is fixed at construction; any value other than 0 to 4,
     * including a negative one, selects the account step case.
     */
    public final int kind;
    public final Object owner;
    public ActionSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    KProperty<Object>[] properties = ListScreen.delegatedProperties;
                    ListScreen screen = (ListScreen) owner;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // Only the Grid list mode is handled; any other mode throws
                    // NoWhenBranchMatchedException before anything is started.
                    if (!(((ListLayoutData) screen.getLayoutData()).mode instanceof ListMode.Grid)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    A3.o_2.O(B5.h_2.t(screen.K()), null, null, new ListScreen$GridLoader(screen, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    KProperty<Object>[] properties = NorriTiaFragment.delegatedProperties;
                    NorriTiaFragment fragment = (NorriTiaFragment) owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    OnboardingPageLayoutData onboardingPage = ((NorriTiaLayoutData) fragment.getLayoutData()).onboardingPage;
                    // A missing onboarding page and a null page id both end in the same
                    // missingValue exception, so this case never returns null.
                    if (onboardingPage != null) {
                        String pageId = onboardingPage.pageId;
                        if (pageId != null) {
                            return pageId;
                        }
                    }
                    throw LayoutDataException.Factory.missingValue(fragment);
                }
            case 2:
                return PageIdHolder.resolvePageId((PageIdHolder) owner);
            case 3:
                {
                    FilterController controller = (FilterController) owner;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    return Fe.o0_2.a(controller.currentState());
                }
            case 4:
                {
                    ContentManager manager = (ContentManager) owner;
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    Object[] params = new Object[0];
                    // The provider is looked up again through ServiceLocator on every call, keyed
                    // by the manager's providerKey with no extra arguments.
                    Content content = ((ContentProvider) ServiceLocator.resolve(manager.providerKey, params)).getContent();
                    if (content != null) {
                        // The numeric id is returned as decimal text, so an id of 42 gives "42";
                        // when the content is null the literal "unavailable" is returned instead.
                        String id = Integer.valueOf(content.id).toString();
                        if (id != null) {
                            return id;
                        }
                    }
                    return "unavailable";
                }
            default:
                {
                    // Whatever step the account fragment is on, this case moves it to ENTER_EMAIL.
                    AccountFragment.Step step = AccountFragment.Step.ENTER_EMAIL;
                    AccountFragment.Companion companion = AccountFragment.Companion;
                    ((AccountFragment) owner).showStep(step);
                    return Unit.INSTANCE;
                }
        }
    }
}
