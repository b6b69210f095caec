/*
 * Decides "Core.AppVersion" by reading the version name from the bound BuildConfigProvider and
 * checking it against the bounds that parse decodes from the condition's JSON parameters with the
 * app's Json. observeValue emits the evaluate result once and then completes.
 */
package com.allevan.core.conditions

import conditions2.BaseConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import versionprovider.BuildConfigProvider
import condition.ConditionValue as IParameter

/**
 * "Core.AppVersion": holds when the app's version name lies within [AppVersionData.minimum] and
 * [AppVersionData.maximum] (both inclusive, either left out), compared part by part as numbers.
 */
class AppVersionCondition(kind: Int) : BaseConditionPredicate<AppVersionCondition.AppVersionData>(kind) {
    companion object {
        @JvmField
        val key = ConditionInfo.Key("Core.AppVersion")

        /** Compares dotted versions part by part ("1.10" > "1.9"); a missing part counts as 0. */
        fun compare(first: String, second: String): Int {
            // Each part keeps only its leading digits, so "2-beta" reads as 2, and a part with no
            // leading digit, or an empty part, reads as 0.
            val a = first.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            val b = second.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            // The shorter version is padded with zeros, so "1.2" and "1.2.0" compare as equal; for
            // "1.10" against "1.9" the second part gives 10 against 9, a positive result.
            for (i in 0 until maxOf(a.size, b.size)) {
                val order = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
                if (order != 0) return order
            }
            return 0
        }
    }

    /**
     * A null bound always passes. For example, version "2.3" with minimum "2.0" and maximum "2.3"
     * holds: the first compare is positive and the second is 0.
     */
    override fun evaluate(params: AppVersionData): Boolean {
        val version = di.get<BuildConfigProvider>().versionName
        return (params.minimum == null || compare(version, params.minimum) >= 0) &&
            (params.maximum == null || compare(version, params.maximum) <= 0)
    }

    override fun observeValue(params: AppVersionData): Flow<Boolean> = flowOf(evaluate(params))

    override fun parse(paramsJson: JsonElement): AppVersionData =
        di.get<Json>().decodeFromJsonElement(AppVersionData.serializer(), paramsJson)

    @Serializable
    data class AppVersionData(val minimum: String? = null, val maximum: String? = null) : IParameter<AppVersionData> {
        override fun valueSerializer(): KSerializer<AppVersionData> = serializer()
    }
}
