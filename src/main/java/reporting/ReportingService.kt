package reporting

/** The image service that app.bindings2.ServiceBindings(5) builds, as app.imageservice.ImageServiceModule binds it. */
typealias ReportingService = app.imageservice.ConcreteImageService
