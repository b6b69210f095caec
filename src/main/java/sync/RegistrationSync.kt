package sync

import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import attendee.AttendeeService
import copyroutine.CopyRoutine
import manager.RegistrationManager

/** The view model that keeps the registration in step with the back end. */
class RegistrationSync(
    val remoteState: RemoteStateDispatcher,
    val registrationManager: RegistrationManager,
    val localStorage: ContentManagerHandle,
    val attendees: AttendeeService,
    val copyRoutine: CopyRoutine,
) : androidx.lifecycle.U_2()
