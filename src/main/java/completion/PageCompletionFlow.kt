/*
 * Turns each emitted set of completed page ids into one Boolean for a single page, so the page's
 * completion condition can be observed as the set changes.
 */
package completion

import com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition
import com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition.OnboardingPageCompletionConditionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Follows the completed pages: whether the page's presence in them equals `completed`. */
class PageCompletionFlow(
    private val pages: Flow<Set<String>>,
    private val condition: OnboardingPageCompletionCondition,
    private val value: OnboardingPageCompletionConditionData,
) : Flow<Boolean> {
    /**
     * With completed set to false, the result is true while the page is absent. For example, pages
     * {"a"} with pageId "b" and completed false gives true.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        pages.map { it.contains(value.pageId) == value.completed }.collect(collector)
}
