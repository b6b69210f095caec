package cache

import java.util.concurrent.ConcurrentHashMap

/** Values kept for the length of one session; cleared when the app starts afresh. */
class SessionCache {
    val values = ConcurrentHashMap<String, Any>()

    fun clear() = values.clear()
}
