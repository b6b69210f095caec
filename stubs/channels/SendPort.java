// Stand-in name for kotlinx.coroutines.channels.SendChannel as the renamed code uses it (offer: trySend).
package channels;

public interface SendPort {
    boolean offer(Object element);
}
