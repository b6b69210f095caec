package storage

/** The persisted side of the encrypted store: plain keys and values in, encrypted preferences beneath. */
class EncryptedPrefsStorage(private val preferences: j2.a_2) {
    fun all(): Map<String, String> = preferences.all()

    fun put(key: String, value: String?) = preferences.put(key, value)
}
