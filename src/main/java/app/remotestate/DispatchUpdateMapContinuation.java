/*
 * Holds the suspended state of ProjectRemoteStateDispatcher.dispatchUpdateMap: its dispatcher, the
 * last result, a label and a saved project reference. On resumption it stores the result and calls
 * dispatchUpdateMap again with itself.
 */
package app.remotestate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.allevan.core.remotestate.ProjectRemoteStateDispatcher;

/**
 * Continuation state of {@link ProjectRemoteStateDispatcher#dispatchUpdateMap}.
 */
@DebugMetadata(c = "com.allevan.core.remotestate.ProjectRemoteStateDispatcher", f = "ProjectRemoteStateDispatcher.kt", l = 68, m = "dispatchUpdateMap")
public final class DispatchUpdateMapContinuation extends ContinuationImpl {
  public final ProjectRemoteStateDispatcher dispatcher;
  public Object result;
  public int label;
  public ProjectRemoteStateDispatcher project;

  public DispatchUpdateMapContinuation(ProjectRemoteStateDispatcher dispatcher, Continuation<? super DispatchUpdateMapContinuation> continuation) {
    super((Continuation) continuation);
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Keeps the lower bits of label and sets its top bit before re-entering.
    this.label |= Integer.MIN_VALUE;
    return dispatcher.dispatchUpdateMap(null, this);
  }
}
