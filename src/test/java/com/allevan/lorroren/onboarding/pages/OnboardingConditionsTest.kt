/*
 * Evaluates two condition keys through the container's ConditionSetEvaluator, before and after
 * writing the state each one reads. PageCompletion matches when the page's presence in the
 * completed-pages set equals the "completed" param. IsAnInterest matches only ids in the stored
 * interests set.
 */
package com.allevan.lorroren.onboarding.pages

import app.storage.ContentManagerHandle
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator
import directories.onboardingDirectory
import holders.delegateHolder
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pagestate.CompletedPagesHolder

@RunWith(RobolectricTestRunner::class)
class OnboardingConditionsTest {
    /**
     * Wraps one condition with its parsed JSON params in a ConditionSet and returns whether the
     * evaluator matches it.
     */
    private fun holds(key: String, params: String): Boolean =
        di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(ConditionInfo(ConditionInfo.Key(key), Json.parseToJsonElement(params)))))

    @Test
    fun pageCompletionHoldsWhenThePagePresenceEqualsCompleted() {
        val check = { listOf(true, false).map { holds("LorroRen.Onboarding.PageCompletion", """{"pageId":"welcome","completed":$it}""") } }
        assertEquals(listOf(false, true), check())
        CompletedPagesHolder(di.get<ContentManagerHandle>().storage.onboardingDirectory()).pages.set(setOf("welcome"))
        // Once "welcome" is stored as completed, both results flip.
        assertEquals(listOf(true, false), check())
    }

    @Test
    fun isAnInterestHoldsForStoredInterests() {
        val check = { listOf("jazz", "rock").map { holds("LorroRen.IsAnInterest", """{"interestId":"$it"}""") } }
        assertEquals(listOf(false, false), check())
        delegateHolder(di.get<ContentManagerHandle>().store).interests.set(setOf("jazz"))
        assertEquals(listOf(true, false), check())
    }
}
