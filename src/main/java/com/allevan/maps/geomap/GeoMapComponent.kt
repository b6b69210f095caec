package com.allevan.maps.geomap

import modules.FeatureModule

/**
 * The map's part of the maps module. The map screen itself (GeoMapFragment, GeoMapLayoutData) is
 * not in the first commit, and it draws with a map SDK that can't be had here: nothing is bound.
 */
class GeoMapComponent : FeatureModule
