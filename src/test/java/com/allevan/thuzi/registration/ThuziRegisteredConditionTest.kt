/*
 * Checks that the "Thuzi.Registration" condition compares its "isRegistered" param with the
 * registration flag kept by registrationSettings on the shared ContentManagerHandle, both before
 * and after that flag is set to true.
 */
package com.allevan.thuzi.registration

import Aa.registrationSettings
import app.storage.ContentManagerHandle
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThuziRegisteredConditionTest {
    @Test
    fun holdsOnceTheAttendeeIsRegistered() {
        val storage = di.get<ContentManagerHandle>()
        // Builds a one-condition set whose params are {"isRegistered":true} or
        // {"isRegistered":false}.
        fun holds(registered: Boolean) = di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(
            ConditionInfo(ConditionInfo.Key("Thuzi.Registration"), Json.parseToJsonElement("""{"isRegistered":$registered}""")))))

        // Unregistered, asking for true gives false and asking for false gives true.
        assertEquals(listOf(false, true), listOf(true, false).map { holds(it) })
        registrationSettings(storage).registration.set(true)
        // Once registered, the two answers swap.
        assertEquals(listOf(true, false), listOf(true, false).map { holds(it) })
    }
}
