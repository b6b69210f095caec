package com.allevan.toolkit.zip

/** The zip client that [com.allevan.core.content.archive.ArchiveClient] takes; no file calls a member of it. */
class ZipClient
