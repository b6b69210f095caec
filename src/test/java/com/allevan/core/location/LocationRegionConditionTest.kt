/*
 * Checks that the location region condition compares a region id with the set of regions kept in
 * the location store, read through the content manager's backend.
 */
package com.allevan.core.location

import app.storage.ContentManagerHandle
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator
import kotlinx.serialization.json.Json
import locationstore.LocationStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storagebackend.openHandle

@RunWith(RobolectricTestRunner::class)
class LocationRegionConditionTest {
    private fun holds(params: String) = di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(
        ConditionInfo(LocationRegionCondition.conditionKey, Json.parseToJsonElement(params)))))

    @Test
    fun regionConditionFollowsTheStoredRegions() {
        val inside = """{"region":7,"inside":true}"""
        val outside = """{"region":7,"inside":false}"""
        // With no regions stored, region 7 counts as outside, so only the "inside": false form
        // holds.
        assertEquals(listOf(false, true), listOf(holds(inside), holds(outside)))

        // Writes the region set through a store opened on the same backend the condition reads.
        LocationStore(openHandle(di.get<ContentManagerHandle>().backend)).regions.set(setOf(3, 7))
        assertEquals(listOf(true, false), listOf(holds(inside), holds(outside)))
        // Region 4 isn't in {3, 7}, so "inside" fails.
        assertEquals(false, holds("""{"region":4,"inside":true}"""))
    }
}
