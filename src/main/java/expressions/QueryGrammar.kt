package expressions

import json.query.JsonQuery
import json.query.QueryParser
import kotlinx.serialization.json.JsonElement

/** The query language's grammar: [expression] reads a whole condition (QueryParser's). */
object QueryGrammar {
    @JvmField
    val expression = QueryParser.conditionParser
}

/** A query result reduced to a boolean by truthiness. */
fun JsonElement.toBoolean(): Boolean = JsonQuery.isTruthy(this)
