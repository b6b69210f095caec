package app.pages;

import tracking.PageViewEvent;

import app.fragments.BaseFragment;

import app.navigation.NavigationHost;

import java.util.NoSuchElementException;

/**
 * This interface offers a uniform API for all Page-related entities to expose their pageId
 */
public interface PageIdHolder {

    /**
     * Returns the pageId of this page
     */
    public PageViewEvent getPageId();

    /**
     * API for the [NavigationHost] attached to a page,
     * to get access to the page-specific state
     */
    public static interface PageController {
        /**
         * Returns the state of the Page
         */
        public PageState getPageState();

        /**
         * Navigates from within the Page
         */
        public void navigate(String uri, boolean instantNavigation);

        /** What the onboarding flow tells its pages (null outside one). */
        public content.OnboardingConfig getOnboardingConfig();
    }

    /** The page controller of the navigation host that the page is attached to; null when it has none. */
    public static PageController of(BaseFragment page) {
        return PageIdUtils.toPageController(page);
    }

    public static final class PageIdUtils {
        public static final PageIdUtils Companion = new PageIdUtils();

        public static final PageController toPageController(BaseFragment receiver) {

            NavigationHost navigationHost = receiver.navigator;
            // Returns null when the navigator is null or does not implement PageController, so
            // callers must check before use.
            return navigationHost instanceof PageController ? (PageController) navigationHost : null;
        }

        /**
         * Builds the exception without throwing it, so callers decide where to throw. The message
         * uses only the simple class name.
         */
        public static final NoSuchElementException pageIdUnavailableError(PageIdHolder instance) {
            StringBuilder stringBuilder =
                new StringBuilder().append("PageId isn't available for ").append(instance.getClass().getSimpleName());
            return new NoSuchElementException(stringBuilder.toString());
        }
    }
}
