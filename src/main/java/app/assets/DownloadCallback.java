package app.assets;

/** Handed to AssetsManager.download by whoever asks for an asset to be fetched. */
public interface DownloadCallback {
}
