/*
 * Provides the account deletion feature. Its params pass through as raw JSON, its layout is built
 * from a registration check made when the layout is built, and its redirection is always the bare
 * feature key.
 */
package com.allevan.thuzi.accountDeletion.initializer

import app.di2.AccountDeletionLayout
import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.thuzi.registration.ThuziRegisteredCondition
import kotlinx.serialization.json.JsonElement
import layout.Layout
import navigation.feature.initializer.BaseFeatureInitializer

/**
 * The account deletion feature ("Thuzi.AccountDeletion"), as app.di.ServiceBinder(1) builds it: the
 * screen that deletes the registered attendee's account; one not registered is told so.
 */
class AccountDeletionInitializer(val registeredCondition: ThuziRegisteredCondition, val localStorage: ContentManagerHandle) :
    BaseFeatureInitializer<JsonElement>() {
    override fun getKey(): FeatureKey = ACCOUNT_DELETION_KEY

    override fun parseParams(parameters: JsonElement): JsonElement = parameters

    /**
     * The registration check runs with default condition data on every build, and its result is
     * handed to the layout.
     */
    override fun buildLayout(params: JsonElement): Layout =
        AccountDeletionLayout(registeredCondition.checkRegistered(ThuziRegisteredCondition.ThuziRegisteredConditionData()))

    /**
     * Params are ignored, so every redirection is the same bare feature key.
     */
    override fun toRedirection(params: JsonElement): RedirectionHash = RedirectionHash(ACCOUNT_DELETION_KEY)

    companion object {
        @JvmField
        val ACCOUNT_DELETION_KEY = FeatureKey("Thuzi.AccountDeletion", 1)
    }
}
