package com.allevan.toolkit.httpclient

/** The HTTP client provider that app.storage.StorageClient takes; no file calls a member of it. */
interface APIProvider
