/*
 * A ConcurrentLinkedQueue of remote state entries that is seeded from a persisted list when built
 * and writes its contents back when flush is called.
 */
package app.remotestate;

import Uc.w_2;

import com.allevan.core.remotestate.RemoteStateEntry;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.storage.LocalStorageProperty;

/**
 * Queue of remote state entries backed by a persisted state property.
 */
public final class StateEntryQueue extends ConcurrentLinkedQueue<RemoteStateEntry> {
  public final LocalStorageProperty<List<RemoteStateEntry>> stateProperty;

  public StateEntryQueue(final LocalStorageProperty<List<RemoteStateEntry>> stateProperty) {
    super();
    this.stateProperty = stateProperty;

    // Entries stored earlier through the property are in the queue from the start.
    this.addAll(stateProperty.get());
  }

  @Override
  public final boolean contains(final Object element) {
    // Any object that is not a RemoteStateEntry gives false without a lookup; null reaches the
    // parent, which returns false for it.
    return (null == element ||  element instanceof  RemoteStateEntry) && super.contains((RemoteStateEntry)element);
  }

  /**
   * Writes the queue content to the state property.
   */
  public final void flush() {
    // Adding or removing entries persists nothing; the stored list changes here.
    List<RemoteStateEntry> states = w_2.E0(this);
    stateProperty.set(states);
  }

  @Override
  public final boolean remove(final Object o) {
    // Same type check as contains.
    return (null == o || o instanceof  RemoteStateEntry) && super.remove((RemoteStateEntry)o);
  }
}
