/*
 * Tests local storage through the container's ContentManagerHandle. Each test writes through one
 * handle, then gets another, loads its store and reads the values back, so the checks go through
 * the store's load. The last test looks at the raw shared preferences file.
 */
package app.storage

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {
    @Test
    fun installationIdIsStoredUnderTheInstallationScopeAndReadBack() {
        val localStorage = di.get<ContentManagerHandle>()
        val installationId = localStorage.installationScope.getInstallationId()
        // The id read before any set; it must differ from the one set below.
        val drawn = installationId.get()
        installationId.set("installation-1")
        val again = di.get<ContentManagerHandle>()
        again.store.load()
        assertEquals("installation-1", again.installationScope.getInstallationId().get())
        assertNotEquals("installation-1", drawn)
        // The raw stored value is JSON, so the string keeps its quotes.
        assertEquals("\"installation-1\"", again.store.read(LocalStorageKey("@", "@/installationId")))
    }

    @Test
    fun userEmailsAreKeptPerFormUnderTheUserSection() {
        UserSettings(di.get<ContentManagerHandle>().storage).setEmail(ScheduleListFragment("form-1"), "a@example.test")
        UserSettings(di.get<ContentManagerHandle>().storage).setEmail(ScheduleListFragment("form-2"), "b@example.test")
        val again = di.get<ContentManagerHandle>()
        again.store.load()
        assertEquals(mapOf("form-1" to "a@example.test", "form-2" to "b@example.test"), UserSettings(again.storage).getEmail().get())
    }

    @Test
    fun valuesAreKeptEncryptedInTheLocalStoragePreferencesOrInTheFallbackStoreWithoutAContext() {
        UserSettings(di.get<ContentManagerHandle>().storage).setEmail(ScheduleListFragment("form-1"), "a@example.test")
        val kept = di.get<Context>().getSharedPreferences("localStorage", Context.MODE_PRIVATE).all.toString()
        // The keyset entry that androidx security-crypto's encrypted preferences write; neither
        // the email nor the form id may appear in plain text.
        assertTrue(kept.contains("__androidx_security_crypto_encrypted_prefs_value_keyset__"))
        assertFalse(kept.contains("example.test") || kept.contains("form-1"))
        assertTrue(app.di3.DependencyDefinition(3).o(scope.BindingScope(), registration.BindingParams()) is storage.FallbackStorage)
    }
}
