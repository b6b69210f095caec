package services;

import androidx.lifecycle.LifecycleOwner;

import app.storage.ContentManagerHandle;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

import network.connectivity.ConnectivityProvider;

/**
 * The app's services (every bound ServiceModule, in binding order) with what they run on: the
 * local storage, the logger, connectivity, the process lifecycle, a scope and a single-threaded
 * dispatcher (app.eventpass.ServiceBindings(5)).
 */
public final class AppServices {
    public final List<ServiceModule> modules;
    public final ContentManagerHandle localStorage;
    public final Logger logger;
    public final ConnectivityProvider connectivity;
    public final LifecycleOwner processLifecycle;
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;

    public AppServices(List<ServiceModule> modules, ContentManagerHandle localStorage, Logger logger, ConnectivityProvider connectivity, LifecycleOwner processLifecycle, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        this.modules = modules;
        this.localStorage = localStorage;
        this.logger = logger;
        this.connectivity = connectivity;
        this.processLifecycle = processLifecycle;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
