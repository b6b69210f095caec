/*
 * Declares bundled asset access, the cache folder, and removal of cached files by name.
 */
package app.assets;

import android.content.res.AssetManager;

import java.io.File;
import java.util.Set;

public interface AssetsStorage {
    void cleanUp(Set<String> set);

    AssetManager getAssetManager();

    File getCacheDirectory();
}
