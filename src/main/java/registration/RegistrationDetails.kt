package registration

import app.notification.registration.NotificationRegistrarApi
import injection.Provider

/** The notification registration's details: its registrar, whose identifier app.interests.SupplierTask(1) gives as text. */
class RegistrationDetails(@JvmField val registrar: Provider<NotificationRegistrarApi>)
