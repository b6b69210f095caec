package permission

/** Where a permission's status is read from, as app.di2.ServiceProviders(2) resolves it. */
interface PermissionSource
