/*
 * Checks how RouteResolver, given its own scheme, turns link strings into routes, and how Route
 * decodes from JSON by its mode field. An https link becomes External. A link in the resolver's
 * scheme becomes a Push whose key name is the host; the "version" query value sets the key version
 * and the other query pairs become params. Other schemes and non-link text resolve to null.
 */
package com.allevan.lorroren.navigation.route

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteResolverTest {
    private val resolver = RouteResolver("kiba")

    @Test
    fun linksResolveByScheme() {
        assertEquals(Route.External("https://example.org/a"), resolver.resolve("https://example.org/a", null))
        assertEquals(
            Route.Push(FeatureInfo(FeatureKey("agenda", 2), buildJsonObject { put("day", JsonPrimitive("3")) })),
            resolver.resolve("kiba://agenda?version=2&day=3", null),
        )
        // Without a version query, the key keeps FeatureKey's default version.
        assertEquals(Route.Push(FeatureInfo(FeatureKey("agenda"))), resolver.resolve("kiba://agenda", null))
        assertNull(resolver.resolve("other://agenda", null))
        // A JSON route string is not a link, so resolve returns null for it.
        assertNull(resolver.resolve("""{"mode":"push"}""", null))
    }

    @Test
    fun routesDecodeByModeAndAnUnknownModeFails() {
        val json = Json { ignoreUnknownKeys = true }
        assertEquals(
            Route.Present(FeatureInfo(FeatureKey("map", 1))),
            json.decodeFromString(Route.serializer(), """{"mode":"present","feature":{"key":{"name":"map","version":1}}}"""),
        )
        // Decoding must throw SerializationException. If it returns instead, the AssertionError
        // fails the test.
        try {
            json.decodeFromString(Route.serializer(), """{"mode":"teleport"}""")
            throw AssertionError("decoded an unknown mode")
        } catch (e: kotlinx.serialization.SerializationException) {
        }
    }
}
