// Stand-in name for kotlinx.coroutines' Mutex, as the renamed code declares a lock under it: the real interface.
package Le;

import kotlinx.coroutines.sync.Mutex;

public interface d_2 extends Mutex {
}
