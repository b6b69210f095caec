package cards

import modules.FeatureModule

/** A module that LorroRenModule registers; no file resolves a type of its part, so it binds nothing. */
class CardsModule : FeatureModule
