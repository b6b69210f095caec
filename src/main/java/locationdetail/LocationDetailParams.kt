package locationdetail

import config.ConfigProvider
import vb.MapsRepository

/** What a location's detail is built from: the maps content and the localization service. */
class LocationDetailParams(val locations: MapsRepository, val configProvider: ConfigProvider)
