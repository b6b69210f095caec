package interestdata

/** The local storage, which keeps the interests, under the name app.bindings2.ServiceBindings(4, 6) gives it. */
typealias InterestStore = app.storage.ContentManagerHandle
