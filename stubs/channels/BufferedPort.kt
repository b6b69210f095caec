// Stand-in name for kotlinx.coroutines.channels' BufferedChannel as the renamed code uses it: hands on to a real Channel.
package channels

import kotlinx.coroutines.channels.Channel

class BufferedPort(@JvmField val channel: Channel<Any?>) : SendPort {
    override fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}
