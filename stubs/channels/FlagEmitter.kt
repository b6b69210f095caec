// Stand-in name for kotlinx.coroutines.channels.ProducerScope of a Boolean flow, as the renamed code hands it around: hands on to the real one.
package channels

import kotlinx.coroutines.channels.ProducerScope

class FlagEmitter(@JvmField val scope: ProducerScope<Boolean>) : SendPort {
    override fun offer(element: Any?): Boolean = scope.trySend(element as Boolean).isSuccess

    fun close(): Boolean = scope.channel.close()
}
