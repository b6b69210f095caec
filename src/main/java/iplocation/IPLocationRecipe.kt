package iplocation

import app.binding.DefaultModule

/** The content recipe of the IP location service: it owns the holder that the service's configuration is read into. */
class IPLocationRecipe(val holder: DefaultModule)
