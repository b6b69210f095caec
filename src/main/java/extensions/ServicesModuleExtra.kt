package extensions

import modules.FeatureModule

/** A module that CoreServicesModule installs after ServicesModule; no file resolves a type of its part that another module doesn't bind, so it binds nothing. */
class ServicesModuleExtra : FeatureModule
