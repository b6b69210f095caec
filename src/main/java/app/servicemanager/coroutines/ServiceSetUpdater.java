/*
 * Callback that receives a set of services together with an enabled flag.
 */
package app.servicemanager.coroutines;

import java.util.HashSet;

public interface ServiceSetUpdater {

	void update(HashSet services, boolean enabled);
}
