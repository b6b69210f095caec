@file:JvmName("RecipeSets")

package recipeset

import com.allevan.core.content.manager.RecipeRegistry
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeInfo
import com.allevan.core.content.recipe.ContentRecipeKey
import contentmanager.ContentManager
import registration.BindingParams
import scope.BindingScope

/** The registered recipes by key. */
fun recipeSet(recipes: Collection<ContentRecipe>): Map<ContentRecipeKey, ContentRecipe> =
    recipes.associateBy { it.key }

/** The registered recipes that a content opened with, in the content's order. */
fun processingRecipes(recipes: Collection<ContentRecipe>, opened: Set<ContentRecipeInfo>): List<ContentRecipe> {
    val byKey = recipeSet(recipes)
    return opened.mapNotNull { byKey[it.key] }
}

/** The registered recipes that processed a content, which applying it runs again. */
fun applyingRecipes(recipes: Collection<ContentRecipe>, keys: Set<ContentRecipeKey>): List<ContentRecipe> =
    recipes.filter { it.key in keys }

/** Gives [manager] every recipe that [scope] binds under "recipe", each key registered in [RecipeRegistry]. */
fun <T : ContentManager> withBoundRecipes(manager: T, scope: BindingScope): T {
    scope.filterBindings { it.qualifier == "recipe" }
        .mapNotNull { scope.resolve(it.key, it.qualifier, BindingParams()).value as? ContentRecipe }
        .forEach { recipe ->
            manager.addRecipe(recipe)
            if (RecipeRegistry.recipeDefinitions.none { it.key.key == recipe.key }) {
                RecipeRegistry.recipeDefinitions.add(RecipeRegistry.Definition(ContentRecipeInfo(recipe.key)))
            }
        }
    return manager
}
