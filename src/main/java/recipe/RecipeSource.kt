package recipe

import repository.EditorialPageRepository

/** The editorial content's recipe, read from its repository. */
class RecipeSource(val repository: EditorialPageRepository)
