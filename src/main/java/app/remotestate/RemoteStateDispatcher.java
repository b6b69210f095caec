package app.remotestate;

import androidx.lifecycle.LifecycleObserver;

import com.allevan.core.remotestate.RemoteStateEntry;

/**
 * Dispatches remote state entries.
 */
public interface RemoteStateDispatcher extends LifecycleObserver {

  /**
   * Dispatches an entry.
   *
   * @param entry The object to be dispatched
   */
  void dispatch(final RemoteStateEntry entry);
}
