/*
 * Evaluates single conditions through the ConditionSetEvaluator from the container, each wrapped
 * as a one-entry ConditionSet with JSON params. The checks cover platform, time window, app
 * version range and carrier name.
 */
package com.allevan.core.conditions

import android.content.Context
import android.telephony.TelephonyManager
import conditions2.ConditionSetEvaluator
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreConditionsTest {
    /** Whether the one condition holds, as the engine that the container binds evaluates it. */
    private fun holds(key: String, params: String): Boolean =
        di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(ConditionInfo(ConditionInfo.Key(key), Json.parseToJsonElement(params)))))

    @Test
    fun platformAndTime() {
        // Under Robolectric only "android" matches, and "ios" doesn't.
        assertEquals(listOf(true, false), listOf("android", "ios").map { holds("Core.Platform", """{"platform":"$it"}""") })
        // ZonedDateTime's toString gives ISO-8601 text with offset and zone, which goes into the
        // params as is.
        val now = ZonedDateTime.now()
        assertEquals(true, holds("LorroRen.Time", """{"from":"${now.minusDays(1)}","to":"${now.plusDays(1)}"}"""))
        // A window starting a minute from now, or one ending a minute ago, fails, so each bound is
        // checked on its own.
        assertEquals(false, holds("LorroRen.Time", """{"from":"${now.plusMinutes(1)}"}"""))
        assertEquals(false, holds("LorroRen.Time", """{"to":"${now.minusMinutes(1)}"}"""))
    }

    @Test
    fun appVersionAndCarrier() {
        // The manifest's version name is 1.0.0.
        assertEquals(true, holds("Core.AppVersion", """{"minimum":"1.0","maximum":"1.0.0"}"""))
        // A minimum of 1.0.1 is above 1.0.0 and a maximum of 0.9.10 is below it, so both fail. The
        // range 1.0 to 1.0.0 passes, so the maximum is inclusive.
        assertEquals(false, holds("Core.AppVersion", """{"minimum":"1.0.1"}"""))
        assertEquals(false, holds("Core.AppVersion", """{"maximum":"0.9.10"}"""))
        val telephony = di.get<Context>().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimOperatorName("Kiba Mobile")
        // The SIM operator "Kiba Mobile" matches "kiba mobile", so the carrier check ignores case.
        assertEquals(true, holds("Core.Carrier", """{"carriers":["Other","kiba mobile"]}"""))
        assertEquals(false, holds("Core.Carrier", """{"carriers":["Other"]}"""))
    }
}
