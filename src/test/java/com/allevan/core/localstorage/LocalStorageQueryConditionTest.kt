/*
 * Checks that the local storage query condition runs a query over the JSON kept under a key,
 * always through the app's condition set evaluator. The first test binds a content manager handle
 * with namespace "project" over an in-memory container backed by `stored`, so the condition reads
 * "project/<key>" rather than the bare key. The second test boots the launcher activity, so the
 * app's own stores exist, and queries the lists those stores keep.
 */
package com.allevan.core.localstorage

import app.storage.ContentManagerHandle
import app.storage.LocalStorageContainer
import app.storage.LocalStorageKey
import com.allevan.app.LauncherActivity
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator
import favorites.FavoriteIdRef
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar
import schedule.ScheduleStore
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class LocalStorageQueryConditionTest {
    /** The JSON strings of the local storage, by full key name. */
    private val stored = HashMap<String, String>()

    private fun holds(key: String, query: String): Boolean {
        // The query is written as an encoded JSON string so quotes inside it, as in `.tier ==
        // "gold"`, come out escaped; the key is pasted in raw, so it must hold no quote.
        val params = Json.parseToJsonElement("""{"key":"$key","query":${Json.encodeToString(String.serializer(), query)}}""")
        // Wraps the single condition in a set and asks the evaluator whether the set matches.
        return di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(ConditionInfo(LocalStorageQueryCondition.key, params))))
    }

    @Test
    fun theQueryRunsOnTheJsonStoredUnderTheNamespacedKey() {
        val container = object : LocalStorageContainer {
            override fun read(key: LocalStorageKey): String? = stored[key.name]
            override fun write(key: LocalStorageKey, json: String) { stored[key.name] = json }
        }
        // The singleton binding must exist before the first `holds`, since the condition finds its
        // storage through this handle.
        ComponentRegistrar(di.container()).bind(ContentManagerHandle::class, BindingScopeType.SINGLETON, Unit) { _, _ -> ContentManagerHandle("project", container) }
        stored["project/answers"] = """{"tier":"gold","visits":3}"""
        // The bare key holds "silver", yet the "silver" query below gives false: only the
        // namespaced "project/answers" entry is read.
        stored["answers"] = """{"tier":"silver"}"""
        assertEquals(listOf(true, false), listOf("gold", "silver").map { holds("answers", ".tier == \"$it\"") })
        assertEquals(true, holds("answers", ".visits >= 3"))
        // A missing key and a stored null both reach the query as null.
        assertEquals(listOf(true, true, false), listOf("missing", "cleared", "missing").mapIndexed { i, k ->
            stored["project/cleared"] = "null"
            // "!." negates the value, so null gives true for "missing" (i = 0) and "cleared" (i =
            // 1), while "." alone on null gives false (i = 2).
            holds(k, if (i < 2) "!." else ".")
        })
    }

    /** The lists that the app keeps (My Activities, the earned badges) are found under the query's key. */
    @Test
    fun theQuerySeesTheListsKept() {
        // Building the launcher activity sets up the app's bindings, which the stores below need.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        di.get<ScheduleStore<Long>>("MyActivities").add(FavoriteIdRef(3L))
        // With the single id 3 added, the list's length "#" is 1, so "# == 1" holds and "# == 0"
        // doesn't.
        assertEquals(listOf(true, false), listOf("# == 1", "# == 0").map { holds("my_activities", it) })
        data.earnedBadges(di.get()).value = setOf("early-bird")
        // ".0" picks the first element of the stored set of badges.
        assertEquals(true, holds("thuzi.badges", ".0 == \"early-bird\""))
    }
}
