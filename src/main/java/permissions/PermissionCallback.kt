package permissions

/** Handed on with a permission request to whoever asks the user. */
interface PermissionCallback
