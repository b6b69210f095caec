// Stand-in name for kotlinx.coroutines.channels' Channel(capacity) factory with default arguments (Channel$default), as the renamed code calls it.
package channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class Ports {
    public static BufferedPort create(int capacity, int defaults, Object onUndelivered) {
        return new BufferedPort(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}
