/*
 * Declares asset operations: lookup by string, listing all assets or only local ones, opening one
 * as a stream, downloading with a callback, refreshing, and getting updates.
 */
package app.assets;

import qualifiers.DefaultQualifier;

import com.allevan.core.asset.recipe.Asset;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public interface AssetsManager {
    Object download(Asset asset, DownloadCallback callback);

    Asset findAsset(String str);

    InputStream openAsset(Asset asset) throws IOException;

    Set<Asset> listAssets();

    Set<Asset> listLocalAssets();

    void refresh();

    DefaultQualifier getUpdates();
}
