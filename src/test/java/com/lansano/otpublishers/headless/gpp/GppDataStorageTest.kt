/*
 * Checks the GPP preferences kept in the default SharedPreferences. GppDataStorage saves the keys,
 * moves them into a JSONObject while removing them, and writes them back. GppStringHandler
 * computes the Utah section from stored server data and consent values.
 */
package com.lansano.otpublishers.headless.gpp

import android.content.Context
import android.preference.PreferenceManager
import com.lansano.otpublishers.headless.gpp.templates.GppStringHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GppDataStorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val defaults = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun savesClearsAndRestoresTheGppKeys() {
        val storage = GppDataStorage(context)
        // The two "11" arguments end up as the stored sections value, as the restore check below
        // shows.
        storage.saveGppData("DBABMA~BVWQAAUA", "11", "11")
        val stored = JSONObject()
        // Copies the GPP keys into the JSON object and removes them from the default preferences.
        storage.putAndClearStoredValues(stored)
        assertEquals("DBABMA~BVWQAAUA", stored.getString("IABGPP_HDR_GppString"))
        assertEquals(1, stored.getInt("IABGPP_HDR_Version"))
        // After the move the default preferences no longer hold the GPP keys.
        assertFalse(defaults.contains("IABGPP_GppSID"))
        storage.restoreStoredValues(stored)
        // Restoring writes the saved values back to the default preferences with their original
        // types: the sections as a string and the version as an int.
        assertEquals("11", defaults.getString("IABGPP_HDR_Sections", null))
        assertEquals(1, defaults.getInt("IABGPP_HDR_Version", 0))
    }

    @Test
    fun computesTheUtahSectionFromTheServerDataAndConsents() {
        // The server data maps consent categories to ids and sets the general flags. The consents
        // store 0 for C0004 and S1 and 1 for C0005, while C0006 stays unset. commit writes
        // synchronously, so the computation below sees them.
        context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE).edit()
            .putString(
                "OT_GPP_SERVER_DATA",
                """{"categoryIds": {"salePI": "C0004", "targetedAd": "C0005", "knownChildSell": "C0006", "race": "S1"},
                   "general": {"sensitiveDataProcessApplicable": true, "isMSPAEnabled": true, "mspaOptionMode": "Opt-Out"}}""",
            )
            .putInt("C0004", 0).putInt("C0005", 1).putInt("S1", 0).commit()
        // The result is written to the default preferences under "IABGPP_11_String".
        GppStringHandler(context).computeUtahString()
        // version 1, four notices given, sale opted out, targeting not, race opted out, MSPA covered in opt-out mode
        assertEquals("BVWQAAUA", defaults.getString("IABGPP_11_String", null))
    }
}
