package client

/** The client of the activities' service, as the activity repository (dispatch.DispatchedService) resolves it. No file calls a member of it. */
interface ServiceClient
