package app.storage

import com.allevan.toolkit.httpclient.APIProvider
import logging.Logger
import storage.StorageManager

/** The storage client that app.registration.RegistrationModule binds; no file calls a member of it. */
interface StorageApi

/** The storage client over the HTTP client provider, the storage and the logger, bound as [StorageApi]. */
class StorageClient(val apiProvider: APIProvider, val storageManager: StorageManager, val logger: Logger) : StorageApi
