package pipeline;

import app.notifications.NotificationsApi;

import experience.ExperienceRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import localstorage.LocalStorageProvider;

/** What the notifications data is fetched and kept with: the API, the secrets, the local storage and the dispatcher it runs on. */
public final class DataPipeline {
    public final NotificationsApi api;
    public final ExperienceRepository secrets;
    public final LocalStorageProvider storage;
    public final CoroutineDispatcher dispatcher;

    public DataPipeline(NotificationsApi api, ExperienceRepository secrets, LocalStorageProvider storage, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.secrets = secrets;
        this.storage = storage;
        this.dispatcher = dispatcher;
    }
}
