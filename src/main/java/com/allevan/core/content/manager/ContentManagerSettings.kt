package com.allevan.core.content.manager

/** The content manager's settings from the run configuration: how many contents it processes at once. */
class ContentManagerSettings(@JvmField val maxConcurrency: Int)
