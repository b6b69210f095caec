package copyroutine

import api.ThuziAPI
import app.storage.ContentManagerHandle
import contentmanager.ContentManager

/** Copies the registration's content into the local storage. */
interface CopyRoutine

class CopyRoutineImpl(val localStorage: ContentManagerHandle, val contentManager: ContentManager, val api: ThuziAPI) : CopyRoutine
