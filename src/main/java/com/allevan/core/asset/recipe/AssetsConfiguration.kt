package com.allevan.core.asset.recipe

import kotlinx.serialization.Serializable

/** The assets part of the content's configuration: the directory (under the app's files) that holds the assets cache. */
@Serializable
data class AssetsConfiguration(@JvmField val directoryName: String)
