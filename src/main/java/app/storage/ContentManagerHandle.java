package app.storage;

import app.core.StorageParent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import storage.StorageConfig;

/**
 * The local storage. Built over a store for a project, it has the store, the project's root node
 * (storage, also reached as contentManager) and the installation's root node (scope "@"). A stored
 * property's merger is told one built from the name of the scope read ("project" for the root) and
 * the container.
 */
public final class ContentManagerHandle {
    public static final Companion Companion = new Companion();
    public final String name;
    public final Object container;
    public final StorageConfig store;
    /** The store, as the account provider reads it. */
    public final StorageConfig manager;
    /** The store, as the sessions read it. */
    public final StorageConfig state;
    /** The store, as the registration reads it. */
    public final StorageConfig context;
    /** This installation's account: the device and its installation id. */
    public final DeviceAccount account;
    public final StorageParent storage;
    public final StorageParent contentManager;
    public final InstallationIdStore installationScope;
    /** The same storage, as the ticketing conditions read it. */
    public final ContentManagerHandle scope = this;

    public ContentManagerHandle(String name, Object container) {
        this.name = name;
        this.container = container;
        this.store = null;
        this.manager = null;
        this.state = null;
        this.context = null;
        this.account = null;
        this.storage = null;
        this.contentManager = null;
        this.installationScope = null;
    }

    public ContentManagerHandle(String projectTag, StorageConfig store) {
        this.name = projectTag;
        this.container = store;
        this.store = store;
        this.manager = store;
        this.state = store;
        this.context = store;
        this.storage = new StorageParent(projectTag, store);
        this.contentManager = storage;
        this.installationScope = new InstallationIdStore(store);
        this.account = new DeviceAccount(installationScope);
    }

    /**
     * Builds a URL to open: each {name} in it is replaced by the text this project's local storage
     * keeps under that name; a name it keeps nothing under stays as it is.
     */
    public String resolveUrl(String url) {
        Matcher matcher = PLACEHOLDER.matcher(url);
        StringBuilder built = new StringBuilder();
        while (matcher.find()) {
            String stored = storage == null ? null : storage.getContainer().read(new LocalStorageKey(name, name + "/" + matcher.group(1)));
            String value = stored == null ? matcher.group() : JsonElementKt.getJsonPrimitive(Json.Default.parseToJsonElement(stored)).getContent();
            matcher.appendReplacement(built, Matcher.quoteReplacement(value));
        }
        return matcher.appendTail(built).toString();
    }

    /** The same URL building, as the survey feature calls it. */
    public String buildUrl(String url) {
        return resolveUrl(url);
    }

    /** The store beneath, as the location conditions open it. */
    public LocalStorageContainer getBackend() {
        return store;
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");

    public static final class Companion {
    }
}
