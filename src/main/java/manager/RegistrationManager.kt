package manager

import app.storage.ContentManagerHandle
import rootlayout.RootLayoutManager

/** The attendee's registration, over the local storage and the root layout it rebuilds. */
interface RegistrationManager

class RegistrationManagerImpl(val localStorage: ContentManagerHandle, val rootLayoutManager: RootLayoutManager) : RegistrationManager
