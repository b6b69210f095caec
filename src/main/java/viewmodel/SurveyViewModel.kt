package viewmodel

import Aa.thuziStorage
import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import app.storage.ContentManagerHandle
import attendee.AttendeeService
import java.io.Closeable

/**
 * The survey screen's state: the cookie that tells the survey's site which attendee this device is
 * linked to (read from the local storage), and the web session that the cookie opens.
 */
class SurveyViewModel(private val localStorage: ContentManagerHandle, private val attendeeService: AttendeeService) : ViewModel() {
    val cookie: String
        get() = "$ATTENDEE_COOKIE=${thuziStorage(localStorage).deviceLink.holder.get().orEmpty()}"

    /** Closing it ends the web session: the session cookies go. */
    val session = Closeable { CookieManager.getInstance().removeSessionCookies(null) }

    private companion object {
        const val ATTENDEE_COOKIE = "tz_attendee"
    }
}
