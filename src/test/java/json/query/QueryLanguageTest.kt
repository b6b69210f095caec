/*
 * Checks the metadata query language end to end. Each query runs through the condition resolved
 * from the dependency container, with one fixed metadata document set as its parameters, and must
 * hold or fail as listed. The file also checks how JsonValue sorts JSON values of mixed kinds, and
 * that a query that does not parse throws ParseException.
 */
package json.query

import com.allevan.core.conditions.MetadataQueryCondition
import conditions2.ConditionPredicate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryLanguageTest {
    private val metadata = Json.parseToJsonElement(
        """{"tier":"gold","age":30,"tags":[],"tickets":[{"day":1,"seat":"A"},{"day":2,"seat":"B"},{"day":3,"seat":"C"}]}"""
    )

    /** Runs the query as "Core.MetadataQuery", resolved from the container, against the metadata. */
    private fun query(query: String): Boolean {
        // The condition is looked up by its key and cast, so the container must bind
        // MetadataQueryCondition.key to that class or the cast throws.
        val condition = di.get<ConditionPredicate>(MetadataQueryCondition.key) as MetadataQueryCondition
        // The metadata is set in the condition's parameter state before matches runs, and the
        // query is evaluated against that value.
        condition.parametersState.value = metadata
        return condition.matches(buildJsonObject { put("query", JsonPrimitive(query)) })
    }

    @Test
    fun pathsFunctionsAndOperators() {
        // Each query must be true against the metadata. For example, the document has three
        // tickets, so ".tickets # == 3" holds, while ".tickets # > 3" in the failing list does
        // not.
        val holding = listOf(
            ".tier == \"gold\"", ".\"tier\" != \"silver\"", ".tickets # == 3", ". ~ # == 4",
            ".tickets ^ .day == 1", ".tickets \$ .seat == \"C\"", ".tickets -2 .seat == \"B\"", ".tickets.0.day < 2",
            ".tickets [.day >= 2] # == 2", ".tickets @ .day == [1,2,3]", "!.tags", "!.missing",
            ".age =@ 5", ".age !=@ \"30\"", ".age >= 30", ".age <= 30.0", ".age > 29",
            "(.age < 18) || (.tier == \"gold\")", "(.age > 18) && (.tickets #)", "(.tickets | \$ | .seat) == \"C\"",
        )
        for (q in holding) assertTrue(q, query(q))
        // ".tags" fails because tags is an empty array, while "!.tags" above holds. "Gold" fails
        // against "gold", so the test expects string equality to be case-sensitive.
        val failing = listOf(".tier == \"Gold\"", ".tickets # > 3", "(.age < 18) && (.tier == \"gold\")", ".tags", ".age < 30")
        for (q in failing) assertTrue(q, !query(q))
    }

    @Test
    fun jsonValuesOrderByKindThenValue() {
        // The expected order puts null first, then false before true, then numbers by value (1.50
        // before 2), then strings with "B" before "a", then the array and last the object.
        val values = listOf("{}", "[1]", "\"a\"", "\"B\"", "2", "1.50", "true", "false", "null").map { JsonValue(Json.parseToJsonElement(it)) }
        assertEquals(listOf("null", "false", "true", "1.50", "2", "\"B\"", "\"a\"", "[1]", "{}"), values.sorted().map { it.json.toString() })
    }

    @Test(expected = parsing.ParseException::class)
    fun aQueryThatDoesNotParseFails() {
        query(".tier ==")
    }
}
