package contentprovider

import android.content.Context
import contentmanager.ContentManager
import versionprovider.BuildConfigProvider

/** The content manager as CoreServicesModule exposes it; no file resolves more of it. */
interface ContentManagerProviderDefinition

/** The content manager with the app's context and build configuration, bound as [ContentManagerProviderDefinition]. */
class ContentManagerProvider(
    val context: Context,
    val contentManager: ContentManager,
    val buildConfigProvider: BuildConfigProvider,
) : ContentManagerProviderDefinition
