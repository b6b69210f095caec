package com.allevan.thuzi.registration

import Aa.registrationSettings
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class ThuziRegisteredConditionTest {
    @Test
    fun holdsOnceTheAttendeeIsRegistered() {
        val storage = ContentManagerHandle("@", object : storage.StorageConfig {
            override fun load() {}
            val values = HashMap<String, String>()
            override fun read(key: LocalStorageKey) = values[key.scopeName + "/" + key.name]
            override fun write(key: LocalStorageKey, json: String) { values[key.scopeName + "/" + key.name] = json }
        })
        // The local storage, until the module that binds it comes in.
        ComponentRegistrar(di.container()).bind(ContentManagerHandle::class, BindingScopeType.SINGLETON, Unit) { _, _ -> storage }
        fun holds(registered: Boolean) = di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(
            ConditionInfo(ConditionInfo.Key("Thuzi.Registration"), Json.parseToJsonElement("""{"isRegistered":$registered}""")))))

        assertEquals(listOf(false, true), listOf(true, false).map { holds(it) })
        registrationSettings(storage.store).registration.set(true)
        assertEquals(listOf(true, false), listOf(true, false).map { holds(it) })
    }
}
