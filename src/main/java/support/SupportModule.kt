package support

import modules.FeatureModule

/** A module that CoreServicesModule installs; no file resolves a type of its part that another module doesn't bind, so it binds nothing. */
class SupportModule : FeatureModule
