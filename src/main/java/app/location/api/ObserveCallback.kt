package app.location.api

/** What observeLocation's caller hands in with the listener's id; no file calls a member of it. */
interface ObserveCallback
