/*
 * Contract for loading a file and copying one file to another, each reporting through a StorageOps
 * callback.
 */
package app.bindings2;

import java.io.File;

import app.events.storage.StorageOps;

public interface ResourceStore {

    public abstract Object load(File file, StorageOps.LoadCallback loadCallback);

    public abstract Object copy(File file, File file2, StorageOps.CopyCallback copyCallback);
}
