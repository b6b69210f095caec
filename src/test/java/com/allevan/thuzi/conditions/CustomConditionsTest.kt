/*
 * Checks that the "Thuzi.CustomAnswer" and "Thuzi.VirtualAccessCard" conditions, run through the
 * injected ConditionSetEvaluator, are false before any Thuzi state is stored and then follow the
 * DispatchedThuziState written through registrationSettings. The order of steps matters: check,
 * write the state into the ContentManagerHandle taken from di, then check again.
 */
package com.allevan.thuzi.conditions

import Aa.registrationSettings
import app.storage.ContentManagerHandle
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import com.allevan.thuzi.models.DispatchedThuziState
import conditions2.ConditionSetEvaluator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomConditionsTest {
    /**
     * A set with a single condition, so the result of matches is that condition's own verdict on
     * the given JSON params.
     */
    private fun holds(key: String, params: String) = di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(
        ConditionInfo(ConditionInfo.Key(key), Json.parseToJsonElement(params)))))

    @Test
    fun answersAndAccessCardsHoldFromTheStoredThuziState() {
        val answer = """{"question":"diet","answer":"vegan"}"""
        val card = """{"card":"vip"}"""
        // With no stored state, neither the answer nor the card condition holds.
        assertEquals(listOf(false, false), listOf(holds("Thuzi.CustomAnswer", answer), holds("Thuzi.VirtualAccessCard", card)))

        // The stored state answers "diet" with "vegan" and lists the card "vip", which are the
        // values the params above ask for.
        registrationSettings(di.get<ContentManagerHandle>()).state.set(DispatchedThuziState(mapOf("diet" to "vegan"), null, listOf("vip")))
        assertEquals(listOf(true, true), listOf(holds("Thuzi.CustomAnswer", answer), holds("Thuzi.VirtualAccessCard", card)))
        // The question is known but its answer differs, so the condition compares the answer and
        // not only the question's presence.
        assertEquals(false, holds("Thuzi.CustomAnswer", """{"question":"diet","answer":"none"}"""))
        // A card absent from the stored list does not hold, even though another card is listed.
        assertEquals(false, holds("Thuzi.VirtualAccessCard", """{"card":"press"}"""))
    }
}
