package app.storage;

import android.content.Context;

import app.notification.registration.NotificationRegistrarApi;

import com.allevan.core.content.initialcontent.RunConfiguration;

import contentmanager.ContentManager;

import di.BindingProvider;

import kotlinx.serialization.json.Json;

import versionprovider.BuildConfigProvider;

/**
 * The content manager that app.eventpass.ServiceBindings(1) builds where there is a Context: the
 * local storage over the app's DataStore, the shipped content package, handles on the content
 * manager and the push registrar, the build configuration and the local storage's Json.
 */
public final class ConcreteContentManager {
    public final LocalStorageContainer localStorage;
    public final Context context;
    public final RunConfiguration.Content content;
    public final BindingProvider<ContentManager> contentManager;
    public final BindingProvider<NotificationRegistrarApi> notificationRegistrar;
    public final BuildConfigProvider buildConfig;
    public final Json json;

    public ConcreteContentManager(LocalStorageContainer localStorage, Context context, RunConfiguration.Content content, BindingProvider<ContentManager> contentManager, BindingProvider<NotificationRegistrarApi> notificationRegistrar, BuildConfigProvider buildConfig, Json json) {
        this.localStorage = localStorage;
        this.context = context;
        this.content = content;
        this.contentManager = contentManager;
        this.notificationRegistrar = notificationRegistrar;
        this.buildConfig = buildConfig;
        this.json = json;
    }
}
