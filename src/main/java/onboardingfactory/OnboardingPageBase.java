package onboardingfactory;

import app.pages.PageIdHolder;
import condition.ConditionValue;
import kotlinx.serialization.json.JsonElement;

/**
 * An onboarding page kind: it reads its params from the page's JSON, builds the page's layout
 * from them, and tells whether the user may skip it.
 */
public abstract class OnboardingPageBase {
    public abstract ConditionValue parseParams(JsonElement params);

    /** Throws {@link PageException.Unavailable} when the page has nothing to show. */
    public abstract PageIdHolder createLayout(ConditionValue params, String pageId) throws PageException.Unavailable, NoSuchMethodException;

    public abstract boolean isSkippable();

    /** Why a page can't be shown. */
    public abstract static class PageException extends Exception {
        /** The page has nothing to show now; the onboarding goes on without it. */
        public static final class Unavailable extends PageException {
        }
    }
}
