/*
 * Checks that the location permission condition follows the app's runtime grant, asking the
 * evaluator the same two statuses before and after Robolectric grants coarse location.
 */
package com.allevan.core.location

import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import com.allevan.core.location.conditions.LocationPermissionsCondition
import conditions2.ConditionSetEvaluator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionsConditionTest {
    private fun holds(status: String) = di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(
        ConditionInfo(LocationPermissionsCondition.conditionKey, Json.parseToJsonElement("""{"status":"$status"}""")))))

    @Test
    fun followsTheLocationPermissionGrant() {
        // With nothing granted, the status is "notDetermined", not "granted".
        assertEquals(listOf(false, true), listOf(holds("granted"), holds("notDetermined")))
        // Granting through the shadow application changes what the condition reads on the next
        // evaluation, with no restart.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        assertEquals(listOf(true, false), listOf(holds("granted"), holds("notDetermined")))
    }
}
