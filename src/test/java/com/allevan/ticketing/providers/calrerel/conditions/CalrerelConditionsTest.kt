/*
 * Checks the Calrerel conditions against an in-memory storage bound before each test. "LoggedIn"
 * follows whether a non-blank session token is stored. "Tickets" matches stored tickets by a date,
 * an exact name, or a date range. The storage's store() gives the session and tickets that the
 * conditions read.
 */
package com.allevan.ticketing.providers.calrerel.conditions

import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import com.allevan.ticketing.models.Ticket
import conditions2.ConditionSetEvaluator
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar
import scopes.BindingScopeType
import stores.store

@RunWith(RobolectricTestRunner::class)
class CalrerelConditionsTest {
    /**
     * Keeps values in a map under scopeName + "/" + name. load does nothing, so each test starts
     * empty.
     */
    private val storage = ContentManagerHandle("@", object : storage.StorageConfig {
            override fun load() {}
        val values = HashMap<String, String>()
        override fun read(key: LocalStorageKey) = values[key.scopeName + "/" + key.name]
        override fun write(key: LocalStorageKey, json: String) { values[key.scopeName + "/" + key.name] = json }
    })

    /** The local storage, until the module that binds it comes in. */
    @Before
    fun bindStorage() {
        // Binds the handle as a singleton before each test, so the conditions resolved by the
        // evaluator read this map.
        ComponentRegistrar(di.container()).bind(ContentManagerHandle::class, BindingScopeType.SINGLETON, Unit) { _, _ -> storage }
    }

    private fun holds(key: String, params: String): Boolean =
        di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(ConditionInfo(ConditionInfo.Key(key), Json.parseToJsonElement(params)))))

    @Test
    fun loggedInFollowsTheSessionToken() {
        // Without a session, asking for logged in gives false and asking for logged out gives
        // true.
        assertEquals(listOf(false, true), listOf(true, false).map { holds("Ticketing.Calrerel.LoggedIn", """{"isLoggedIn":$it}""") })
        storage.store().session().set("token-1")
        assertEquals(true, holds("Ticketing.Calrerel.LoggedIn", """{"isLoggedIn":true}"""))
        // A blank token counts as logged out.
        storage.store().session().set(" ")
        assertEquals(true, holds("Ticketing.Calrerel.LoggedIn", """{"isLoggedIn":false}"""))
    }

    @Test
    fun ticketsMatchByDateNameOrRange() {
        // The show is at 20:00 at an offset of +02:00 on 2026-07-04. The second ticket has no date
        // at all.
        val show = ZonedDateTime.parse("2026-07-04T20:00:00+02:00[Europe/Paris]")
        storage.store().tickets.set(listOf(Ticket("Main stage", "qr-1", show), Ticket("Workshop", "qr-2", null)))
        val tickets = "Ticketing.Calrerel.Tickets"
        assertEquals(true, holds(tickets, """{"date":"2026-07-04"}"""))
        assertEquals(false, holds(tickets, """{"date":"2026-07-05"}"""))
        assertEquals(true, holds(tickets, """{"name":"Workshop"}"""))
        // Name matching is case-sensitive: "Workshop" holds, but "workshop" does not.
        assertEquals(false, holds(tickets, """{"name":"workshop"}"""))
        // The range starts on the show's own date, so its first day is included.
        assertEquals(true, holds(tickets, """{"between":{"date1":"2026-07-04","date2":"2026-07-10"}}"""))
        // Given alone, either the date or the range would hold, yet giving both makes the
        // condition false.
        assertEquals(false, holds(tickets, """{"date":"2026-07-04","between":{"date1":"2026-07-01","date2":"2026-07-10"}}"""))
        // Params naming no criterion match nothing.
        assertEquals(false, holds(tickets, "{}"))
    }
}
