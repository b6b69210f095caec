package recipe

import android.content.Context
import repository.EditorialPageRepository

/** The editorial content's recipe override, read from its repository. */
class RecipeOverrideSource(val context: Context, val repository: EditorialPageRepository)
