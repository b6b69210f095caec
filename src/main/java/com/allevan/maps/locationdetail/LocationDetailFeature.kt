package com.allevan.maps.locationdetail

/** The map location's detail feature. */
class LocationDetailFeature
