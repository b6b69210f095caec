/*
 * Routes remote state entries to one ProjectRemoteStateDispatcher per project tag, building each
 * one on first use and caching it in projectDispatchers. The constructor resolves the persisted
 * entry-list property from the content manager handle. It takes the remote state configuration if
 * the configuration flow already holds one, then launches ConcreteSessionManager with this
 * instance. dispatch and the pause hook do their work in coroutines launched on scope, so the
 * project tag is read when the coroutine runs, not when the call is made. Creating a project
 * dispatcher needs both a current tag and a non-null remoteStateConfig.
 */
package app.remotestate;

import coreapi.CoreApi;
import localstorage.LocalStorageProvider;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.allevan.core.recipe.CoreConfiguration;
import com.allevan.core.remotestate.ProjectRemoteStateDispatcher;
import com.allevan.core.remotestate.RemoteStateEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.util.HashMap;
import java.util.List;

import app.storage.ContentManagerHandle;
import app.storage.LocalStorageProperty;
import storage.StorageDelegates;

import persistence.StorageHelper;

import binding.Provider;

import builders.Builders;

import project.CurrentProjectTagProvider;

import coreconfig.CoreConfigurationHolder;

/**
 * Remote state dispatcher that forwards entries to a per-project dispatcher,
 * keyed by the current project tag.
 */
public final class CMSRemoteStateDispatcher implements RemoteStateDispatcher {

  public final CoreApi coreApi;
  public final LocalStorageProvider settings;
  public final CoreConfigurationHolder configHolder;
  public final CurrentProjectTagProvider projectTags;
  public final Provider<ContentManagerHandle> remoteStateProvider;
  public final CoroutineScope scope;
  /**
   * Resolved once in the constructor; every project dispatcher created here gets a new
   * StateEntryQueue seeded from this same property.
   */
  public final LocalStorageProperty<List<RemoteStateEntry>> remoteStateProperty;
  /**
   * Project dispatchers keyed by tag; createProjectDispatcher fills it and dispatch reads it.
   */
  public final HashMap<String, ProjectRemoteStateDispatcher> projectDispatchers;
  /**
   * Left null by the constructor when the configuration flow holds no value yet;
   * createProjectDispatcher throws while it is null.
   */
  public CoreConfiguration.RemoteState remoteStateConfig;

  /**
   * singleThreadScope is not kept: after every field is assigned it is used once to launch
   * ConcreteSessionManager with this instance.
   */
  public CMSRemoteStateDispatcher(
      final CoreApi coreAPI,
      final LocalStorageProvider settings,
      final CoreConfigurationHolder configHolder,
      final CurrentProjectTagProvider projectTags,
      final Provider<ContentManagerHandle> remoteStateProvider,
      final CoroutineScope singleThreadScope,
      final CoroutineScope scope
  ) {
    this.coreApi = coreAPI;
    this.settings = settings;
    this.configHolder = configHolder;
    this.projectTags = projectTags;
    this.remoteStateProvider = remoteStateProvider;
    this.scope = scope;
    this.projectDispatchers = new HashMap<>();
    // The handle is fetched from the provider here, and again for each project dispatcher that
    // createProjectDispatcher builds.
    StorageDelegates delegates = StorageHelper.createStorage(((ContentManagerHandle) Provider.get(remoteStateProvider, new Object[0])).contentManager);
    KProperty<Object> remoteStateKey = StorageDelegates.delegatedProperties[0];
    this.remoteStateProperty = delegates.remoteStateDelegate.getValue(delegates, remoteStateKey);

    // Initial remote state configuration, if it is already loaded.
    CoreConfiguration configuration = (CoreConfiguration) ((StateFlow) configHolder.configuration).getValue();
    // With an empty flow, remoteStateConfig stays null, and any dispatch that needs a new project
    // dispatcher fails until the field is set.
    if (configuration != null) {
      remoteStateConfig = configuration.remoteState;
    }

    Builders.launch(
        singleThreadScope,
        null,
        null,
        new ConcreteSessionManager(this, null),
        3
    );

  }

  /**
   * Forwards the entry to the dispatcher of the current project.
   *
   * @param entry The entry to be dispatched.
   */
  @Override
  public final void dispatch(final RemoteStateEntry entry) {
    // Captures entry and reads the current tag only when the coroutine runs on scope.
    @DebugMetadata(c = "com.allevan.core.remotestate.CMSRemoteStateDispatcher$dispatch$1", f = "CMSRemoteStateDispatcher.kt", l = {}, m = "invokeSuspend")
    final class DispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public DispatchCoroutine(Continuation<? super DispatchCoroutine> continuation) {
        super(2, (Continuation) continuation);
      }

      @Override
      public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DispatchCoroutine) s((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
      }

      public final Continuation s(Continuation continuation, Object value) {
        return new DispatchCoroutine(continuation);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CMSRemoteStateDispatcher dispatcher = CMSRemoteStateDispatcher.this;
        String tag = dispatcher.projectTags.getProject();
        // With no current project the entry is dropped; nothing is queued or stored for it.
        if (tag != null) {
          // A cache miss builds and registers a dispatcher: the first entry for tag A creates one,
          // and later entries for A reuse it.
          ProjectRemoteStateDispatcher projectDispatcher = dispatcher.projectDispatchers.get(tag);
          (projectDispatcher == null ? createProjectDispatcher(dispatcher) : projectDispatcher).dispatch(entry);
        }
        return Unit.INSTANCE;
      }
    }
    DispatchCoroutine coroutine = new DispatchCoroutine(null);
    // dispatch returns at once; the entry is handled later in the launched coroutine.
    Builders.launch(this.scope, null, null, coroutine, 3);
  }


  /**
   * Called when an observed Lifecycle reaches ON_PAUSE. The work takes two hops: a coroutine on
   * scope launches PauseDispatchTask on that same scope, so this method waits for neither.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public final void dispatchOnLifecyclePause$core_release() {
    @DebugMetadata(c = "com.allevan.core.remotestate.CMSRemoteStateDispatcher$dispatchOnLifecyclePause$1", f = "CMSRemoteStateDispatcher.kt", l = {}, m = "invokeSuspend")
    final class LifecyclePauseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public LifecyclePauseCoroutine(Continuation<? super LifecyclePauseCoroutine> continuation) {
        super(2, (Continuation) continuation);
      }

      @Override
      public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LifecyclePauseCoroutine) s((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
      }

      public final Continuation s(Continuation continuation, Object value) {
        return new LifecyclePauseCoroutine(continuation);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CMSRemoteStateDispatcher dispatcher = CMSRemoteStateDispatcher.this;
        // Hands the pause work to a coroutine on the dispatcher's scope.
        PauseDispatchTask pauseTask = new PauseDispatchTask(dispatcher, null);
        Builders.launch(dispatcher.scope, null, null, pauseTask, 3);
        return Unit.INSTANCE;
      }
    }
    Builders.launch(
        scope,
        null,
        null,
        new LifecyclePauseCoroutine(null),
        3
    );

  }

  /**
   * Creates the dispatcher of the current project and registers it under the project tag.
   *
   * @param dispatcher the owning dispatcher.
   */
  public static final ProjectRemoteStateDispatcher createProjectDispatcher(final CMSRemoteStateDispatcher dispatcher) {
    ContentManagerHandle contentManager = (ContentManagerHandle) Provider.get(dispatcher.remoteStateProvider, new Object[0]);
    CurrentProjectTagProvider projectTags = dispatcher.projectTags;
    String tag = projectTags.getProject();

    // dispatch checks the tag before calling here, but the tag is read again and may have been
    // cleared in between.
    if (tag == null) {
      throw new IllegalStateException("Project tag must be set at this step");
    }

    final CoreConfiguration.RemoteState configuration = dispatcher.remoteStateConfig;
    // Throws Kotlin's UninitializedPropertyAccessException naming configurationLocal; the throw
    // null after it is not reached.
    if (configuration == null) {
      Intrinsics.throwUninitializedPropertyAccessException("configurationLocal");
      throw null;
    } else {
      // Each project dispatcher gets its own StateEntryQueue, seeded from the one shared
      // remoteStateProperty, and shares this dispatcher's scope.
      ProjectRemoteStateDispatcher projectDispatcher = new ProjectRemoteStateDispatcher(
              contentManager,
              tag,
              dispatcher.coreApi,
              dispatcher.settings,
              configuration,
              new StateEntryQueue(dispatcher.remoteStateProperty),
              dispatcher.scope
      );
      // The tag is read a third time for the map key; if it is null by now, the dispatcher is
      // returned but not cached.
      String currentTag = projectTags.getProject();
      if (currentTag != null) {
        dispatcher.projectDispatchers.put(currentTag, projectDispatcher);
      }
      return projectDispatcher;
    }
  }
}
