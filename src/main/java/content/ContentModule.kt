package content

import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.manager.ConcreteContentCleaner
import com.allevan.core.content.manager.ConcreteContentHistory
import com.allevan.core.content.manager.ConcreteContentResolver
import com.allevan.core.content.manager.ConcreteContentStateMachine
import com.allevan.core.content.manager.ConcreteContentStore
import com.allevan.core.content.manager.RecipeRegistry
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeInfo
import contenthistory.ContentHistory
import contentmanager.ContentCleaner
import contentmanager.ContentManager
import contentmanager.ContentResolver
import contentmanager.ContentStateMachine
import contentmanager.ContentStore
import modules.FeatureModule
import registration.BindingParams
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.SINGLETON

/**
 * The parts of the content manager: its history, store, resolver, state machine and cleaner. At
 * start the manager is given every recipe that the modules bind (under "recipe"), each key
 * registered in [RecipeRegistry].
 */
class ContentModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        // The store and the state machine keep the contents in one history: each resolve of ContentHistory reads a new one from its file.
        val history by lazy { di.get<ContentHistory>() }
        registrar.bind(ContentStore::class, SINGLETON, Unit) { _, _ ->
            ConcreteContentStore(history, di.get<RunConfiguration>().content, di.get())
        }
        registrar.bind(ContentResolver::class, SINGLETON, Unit) { _, _ -> ConcreteContentResolver() }
        registrar.bind(ContentStateMachine::class, SINGLETON, Unit) { _, _ ->
            ConcreteContentStateMachine(di.get(), history)
        }
        registrar.bind(ContentCleaner::class, SINGLETON, Unit) { _, _ -> ConcreteContentCleaner(di.get()) }
    }

    override fun initialize(scope: BindingScope) {
        val manager = di.get<ContentManager>()
        scope.filterBindings { it.qualifier == "recipe" }
            .mapNotNull { scope.resolve(it.key, it.qualifier, BindingParams()).value as? ContentRecipe }
            .forEach { recipe ->
                manager.addRecipe(recipe)
                if (RecipeRegistry.recipeDefinitions.none { it.key.key == recipe.key }) {
                    RecipeRegistry.recipeDefinitions.add(RecipeRegistry.Definition(ContentRecipeInfo(recipe.key)))
                }
            }
    }
}
