package lifecycle

/** The content manager under the name app.bindings2.ServiceBindings(5) gives it (the image service reads the current content). */
typealias LifecycleSource = contentmanager.ContentManager
