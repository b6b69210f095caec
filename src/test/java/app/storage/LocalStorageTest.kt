package app.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {
    @Test
    fun installationIdIsStoredUnderTheInstallationScopeAndReadBack() {
        val localStorage = di.get<ContentManagerHandle>()
        val installationId = localStorage.installationScope.getInstallationId()
        val drawn = installationId.get()
        installationId.set("installation-1")
        val again = di.get<ContentManagerHandle>()
        again.store.load()
        assertEquals("installation-1", again.installationScope.getInstallationId().get())
        assertNotEquals("installation-1", drawn)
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
}
