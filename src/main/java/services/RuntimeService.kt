package services

/** The client that app.runtime.ServiceRuntime makes, as the core services take it: the notifications API among others. */
interface RuntimeService : coreapi.CoreApi
