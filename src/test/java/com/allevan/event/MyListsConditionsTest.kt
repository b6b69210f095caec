/*
 * Checks that the two list conditions answer from the current contents of the "MyActivities" and
 * "MyPerformers" stores, reading them again after the ids are removed.
 */
package com.allevan.event

import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator
import favorites.FavoriteIdRef
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.ScheduleStore

/** "Event.IsInMyActivities" and "Event.IsInMyPerformers" follow the lists the user keeps. */
@RunWith(RobolectricTestRunner::class)
class MyListsConditionsTest {
    /**
     * Builds a one-condition set from a key name and its JSON parameters and asks the evaluator.
     */
    private fun holds(key: String, params: String): Boolean = di.get<ConditionSetEvaluator>().matches(
        ConditionSet(listOf(ConditionInfo(ConditionInfo.Key(key), Json.parseToJsonElement(params))))
    )

    @Test
    fun conditionsFollowMyActivitiesAndMyPerformers() {
        val activities = di.get<ScheduleStore<Long>>("MyActivities")
        val performers = di.get<ScheduleStore<String>>("MyPerformers")
        activities.add(FavoriteIdRef(3L))
        performers.add(FavoriteIdRef("p1"))
        // Id 3 was added and 4 was not, giving true then false.
        assertEquals(listOf(true, false), listOf(3, 4).map { holds("Event.IsInMyActivities", """{"activityId":$it}""") })
        assertEquals(listOf(true, false), listOf("p1", "p2").map { holds("Event.IsInMyPerformers", """{"performerId":"$it"}""") })
        // Removing the ids must turn both conditions false, so the conditions read the stores at
        // each evaluation.
        activities.remove(FavoriteIdRef(3L))
        performers.remove(FavoriteIdRef("p1"))
        assertEquals(false, holds("Event.IsInMyActivities", """{"activityId":3}"""))
        assertEquals(false, holds("Event.IsInMyPerformers", """{"performerId":"p1"}"""))
    }
}
