/*
 * Checks ConditionSetEvaluator resolved from di. A set holds only if every condition holds, an
 * empty set holds, and observe's first value agrees with matches. An unbound key or parameters
 * that fail to decode give the condition's default and log a message.
 */
package conditions2

import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConditionEngineTest {
    /**
     * Null params become JsonNull, and the default verdict is false unless one is given.
     */
    private fun condition(key: String, params: String?, default: Boolean = false) =
        ConditionInfo(ConditionInfo.Key(key), params?.let { Json.parseToJsonElement(it) } ?: JsonNull, default)

    @Test
    fun evaluatesASetThroughTheContainerWithItsMetadata() {
        val evaluator = di.get<ConditionSetEvaluator>()
        // The metadata is injected by casting stateFlow to MutableStateFlow. The cast only works
        // if the evaluator really exposes a mutable flow, and it throws otherwise.
        @Suppress("UNCHECKED_CAST")
        (evaluator.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<JsonElement>).value = Json.parseToJsonElement("""{"tier":"gold"}""")
        // Both conditions must hold: the platform one and the query on the injected metadata.
        val holds = ConditionSet(listOf(
            condition("Core.Platform", """{"platform":"Android"}"""),
            condition("Core.MetadataQuery", """{"query":".tier == \"gold\""}"""),
        ))
        assertTrue(evaluator.matches(holds))
        assertTrue(runBlocking { evaluator.observe(holds).first() })
        // The same query shape against a different value fails, so the query reads the injected
        // metadata.
        assertFalse(evaluator.matches(ConditionSet(listOf(condition("Core.MetadataQuery", """{"query":".tier == \"silver\""}""")))))
        // A set with no conditions holds.
        assertTrue(evaluator.matches(ConditionSet()))
    }

    @Test
    fun anUnboundKeyOrAFailingConditionGivesItsDefault() {
        // Clears earlier logs so the checks below see only this test's messages.
        ShadowLog.clear()
        val evaluator = di.get<ConditionSetEvaluator>()
        // No binding exists for the key, so the condition's default decides: true here and false
        // on the next line.
        assertTrue(evaluator.matches(ConditionSet(listOf(condition("Nothing.Bound", null, default = true)))))
        assertFalse(evaluator.matches(ConditionSet(listOf(condition("Nothing.Bound", null)))))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Condition was not resolved for Key(name=Nothing.Bound)") })
        // Parameters that don't decode: the failure is logged and the default stands.
        assertTrue(evaluator.matches(ConditionSet(listOf(condition("Core.Platform", """{"os":1}""", default = true)))))
        // A JsonNull param also fails, and observe likewise falls back to the default.
        assertTrue(runBlocking { evaluator.observe(ConditionSet(listOf(condition("Core.Platform", null, default = true)))).first() })
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Condition checking failed for") })
    }
}
