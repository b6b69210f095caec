package com.allevan.core.content.archive

import app.archive.ArchiveApi
import com.allevan.toolkit.zip.ZipClient
import kotlinx.serialization.json.Json

/** The archive client over the zip client and the app's Json, bound as [ArchiveApi]. */
class ArchiveClient(val zipClient: ZipClient, val json: Json) : ArchiveApi
