/*
 * Checks that changes to the "MyActivities" store are published as remote state under
 * "my_activities" and that a store built afresh from the same definition reads the kept ids back.
 */
package com.allevan.event.activity

import app.remotestate.RemoteStateDispatcher
import com.allevan.core.remotestate.RemoteStateEntry
import favorites.FavoriteIdRef
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.BindingParams
import registry.ComponentRegistrar
import schedule.ScheduleStore
import scopes.BindingScopeType

/** "MyActivities" is the kept store that EventModule binds (BadgeStorageDefinitions(1)): its ids outlive the store and each change is published. */
@RunWith(RobolectricTestRunner::class)
class MyActivitiesStoreTest {
    @Test
    fun myActivitiesAreKeptInLocalStorageAndPublishedAsRemoteState() {
        val published = CopyOnWriteArrayList<RemoteStateEntry>()
        // The binding must be in place before the store is fetched; entries are collected in a
        // list that stays readable while being appended.
        ComponentRegistrar(di.container()).bind(RemoteStateDispatcher::class, BindingScopeType.SINGLETON, Unit) { _, _ -> RemoteStateDispatcher { published += it } }
        val mine = di.get<ScheduleStore<Long>>("MyActivities")
        mine.add(FavoriteIdRef(3L))
        mine.add(FavoriteIdRef(5L))
        mine.remove(FavoriteIdRef(3L))
        val end = System.currentTimeMillis() + 60_000
        // Adding 3 and 5, then removing 3, should end at [5]; earlier entries may show the states
        // in between, so only the last one is awaited.
        while (published.lastOrNull()?.value != JsonArray(listOf(JsonPrimitive(5L))) && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals("my_activities", published.last().key)
        assertEquals(JsonArray(listOf(JsonPrimitive(5L))), published.last().value)
        // the store built again, as on the next start, reads the kept ids back
        @Suppress("UNCHECKED_CAST")
        val again = app.badges.BadgeStorageDefinitions(1).invoke(di.container(), BindingParams()) as ScheduleStore<Long>
        assertEquals(setOf(5L), again.ids)
    }
}
