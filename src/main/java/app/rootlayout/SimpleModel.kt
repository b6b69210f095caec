package app.rootlayout

/** The root view configuration manager under the name the binding tables build and resolve. */
class SimpleModel : RootViewConfigurationManager()
