package locks

import kotlinx.coroutines.sync.Mutex

/** The lock that the notification registration holds while it reads, compares and writes its stored registration. */
interface ServiceLock : Mutex

object ServiceLocks {
    @JvmStatic
    fun create(): ServiceLock = object : ServiceLock, Mutex by Mutex() {}
}
