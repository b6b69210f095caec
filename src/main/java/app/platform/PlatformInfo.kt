package app.platform

/** A screen that its retry button reloads (app/closures' MultiActionHandler(…, 2)); no first-commit file holds one. */
abstract class PlatformInfo {
    abstract fun reload()

    companion object
}
