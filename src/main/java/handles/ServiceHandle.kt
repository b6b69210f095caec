package handles

/** The HTTP client that app.runtime.ServiceRuntime makes, as the assets manager takes it. No file calls a member of it. */
interface ServiceHandle
