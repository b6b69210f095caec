package showclixui

import androidx.lifecycle.ViewModel
import app.storage.ContentManagerHandle
import showclixrepository.CalrerelMemberRepository

/** The ticketing login's view model: the member repository it asks and the local storage that keeps the session. */
class CalrerelViewModel(val repository: CalrerelMemberRepository, val localStorage: ContentManagerHandle) : ViewModel()
