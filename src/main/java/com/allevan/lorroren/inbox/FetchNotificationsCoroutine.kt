package com.allevan.lorroren.inbox

import app.performance.AppContextProvider
import logging.Logger
import preferences.keyValueStore
import store.AppStore
import kotlin.coroutines.cancellation.CancellationException

class FetchNotificationsCoroutine(
    private val viewModel: InboxViewModel,
    private val key: String,
) {
    suspend fun run() {
        // Any Throwable other than cancellation from fetching or storing ends in Failed, so observers get a final state
        // either way.
        try {
            val inbox = viewModel.repository.fetch(key)
            val appStore = AppStore(keyValueStore(viewModel.session))

            // Persist the fetched notifications before reporting success
            appStore.items.set(inbox.items.toMutableList())
            viewModel.eventFlow.tryEmit(InboxViewModel.FetchState.Loaded)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Logger.error(AppContextProvider.current().logger(), "Error when fetching notifications", ex)
            // If the fetch throws, previously stored items stay unchanged.
            viewModel.eventFlow.tryEmit(InboxViewModel.FetchState.Failed(ex))
        }
    }
}
