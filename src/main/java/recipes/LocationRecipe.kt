package recipes

import configuration.LocationConfigurationHolder

/** The content recipe of the location service: it owns the holder that the location configuration is read into. */
class LocationRecipe(val holder: LocationConfigurationHolder)
