package content

import app.progress.ScheduleListFragment

/** An onboarding page's place in its flow: at [index] of [count] pages. */
class PageContent(index: Int, count: Int) : ScheduleListFragment(index, count)

/** Gives a page's place in the flow by the page's id. */
fun interface PageContentProvider {
    fun forPage(pageId: String): PageContent?
}

/** What an onboarding flow tells its pages: where each stands among them. */
class OnboardingConfig(val pageContentProvider: PageContentProvider?)
