/*
 * Adapts page kinds that use the decode, create and dismissible names to OnboardingPageBase: the
 * base's three methods are final here, and each forwards to its counterpart, so subclasses supply
 * only those three.
 */
package pageproviders;

import app.pages.OnboardingPage;
import app.pages.PageIdHolder;
import condition.ConditionValue;
import kotlinx.serialization.json.JsonElement;
import onboardingfactory.OnboardingPageBase;

/** An onboarding page kind under the names its providers use: decode, create the page, dismissible (skippable). */
public abstract class OnboardingPageProvider extends OnboardingPageBase {
    public abstract ConditionValue decodeParams(JsonElement params);

    public abstract OnboardingPage createPage(ConditionValue params, String pageId) throws NoSuchMethodException;

    public abstract boolean isDismissible();

    @Override
    public final ConditionValue parseParams(JsonElement params) {
        return decodeParams(params);
    }

    @Override
    public final PageIdHolder createLayout(ConditionValue params, String pageId) throws NoSuchMethodException {
        // createPage can't throw the checked PageException.Unavailable, so a page of this kind
        // never reports itself unavailable that way.
        return createPage(params, pageId);
    }

    @Override
    public final boolean isSkippable() {
        return isDismissible();
    }
}
