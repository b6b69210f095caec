package recipe

import app.modules.BaseModule

/** The content recipe of one part of the configuration: it owns the holder that the part is read into. */
class RecipeHolder(val holder: BaseModule<*>)
