package storage

/** The storage the layout data's content manager handle keeps its values in ("LayoutDataLocalStorageContainer", EventPassBindings(1)). */
interface LayoutDataLocalStorage : StorageConfig
