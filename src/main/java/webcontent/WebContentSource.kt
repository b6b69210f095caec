package webcontent

/** The storage manager under the name app.bindings2.ServiceBindings(5) gives it (the image service reads the content's directory). */
typealias WebContentSource = storage.StorageManager
