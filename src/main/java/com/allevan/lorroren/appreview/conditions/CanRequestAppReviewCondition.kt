package com.allevan.lorroren.appreview.conditions

import app.storage.ContentManagerHandle as LocalStorage
import app.storage.LocalStorageContainer
import app.storage.LocalStorageKey
import com.allevan.core.conditions.ConditionInfo
import com.allevan.lorroren.appreview.localstorage.AppReviewRequest
import conditions2.BaseConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import versionprovider.BuildConfigProvider

/**
 * "LorroRen.AppReview.CanRequest": holds while no app review was requested for the app's current
 * version, as the request-app-review command records it in local storage. Takes no parameters.
 */
class CanRequestAppReviewCondition(
    private val localStorage: LocalStorage,
    private val buildConfigProvider: BuildConfigProvider,
) : BaseConditionPredicate<JsonElement>(0) {
    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("LorroRen.AppReview.CanRequest")

        /** Where the last request is stored in the local storage scope. */
        fun requestKey(localStorage: LocalStorage) = LocalStorageKey(localStorage.name, localStorage.name + "/appReviewRequest")
    }

    override fun evaluate(params: JsonElement): Boolean {
        val stored = (localStorage.container as LocalStorageContainer).read(requestKey(localStorage)) ?: return true
        val request = di.get<Json>().decodeFromString(AppReviewRequest.serializer(), stored)
        return request.versionName != buildConfigProvider.versionName
    }

    override fun observeValue(params: JsonElement): Flow<Boolean> = flowOf(evaluate(params))

    override fun parse(paramsJson: JsonElement): JsonElement = paramsJson
}
