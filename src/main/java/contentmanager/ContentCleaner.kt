package contentmanager

/** Removes the files of contents whose keys are no longer among [keys]. */
interface ContentCleaner {
    fun clean(keys: Set<String>)
}
