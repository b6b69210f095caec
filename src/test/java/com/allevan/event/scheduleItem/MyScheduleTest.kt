/*
 * Checks that adding and removing items in the "MySchedule" store changes both its observed values
 * and the "Event.IsInMySchedule" condition for those ids.
 */
package com.allevan.event.scheduleItem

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

@RunWith(RobolectricTestRunner::class)
class MyScheduleTest {
    private fun inMySchedule(id: Long): Boolean = di.get<ConditionSetEvaluator>().matches(
        ConditionSet(listOf(ConditionInfo(ConditionInfo.Key("Event.IsInMySchedule"), Json.parseToJsonElement("""{"scheduleItemId":$id}"""))))
    )

    @Test
    fun addingAndRemovingAnItemChangesMySchedule() {
        val mySchedule = di.get<ScheduleStore<Long>>("MySchedule")
        mySchedule.add(FavoriteIdRef(42L))
        mySchedule.add(FavoriteIdRef(7L))
        assertEquals(listOf(true, true, false), listOf(42L, 7L, 8L).map(::inMySchedule))
        // The store is fetched again by name, and the assertion below sees the removal through the
        // first reference.
        di.get<ScheduleStore<Long>>("MySchedule").remove(FavoriteIdRef(42L))
        // `observeValues().value` gives the current set of ids.
        assertEquals(setOf(7L), mySchedule.observeValues().value)
        assertEquals(listOf(false, true), listOf(42L, 7L).map(::inMySchedule))
    }
}
