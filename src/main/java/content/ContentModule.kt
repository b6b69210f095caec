/*
 * Registers the content store, resolver, state machine and cleaner as singletons whose factories
 * take their dependencies from di.
 */
package content

import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.manager.ConcreteContentCleaner
import com.allevan.core.content.manager.ConcreteContentHistory
import com.allevan.core.content.manager.ConcreteContentResolver
import com.allevan.core.content.manager.ConcreteContentStateMachine
import com.allevan.core.content.manager.ConcreteContentStore
import contenthistory.ContentHistory
import contentmanager.ContentCleaner
import contentmanager.ContentResolver
import contentmanager.ContentStateMachine
import contentmanager.ContentStore
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON

/** The parts of the content manager: its history, store, resolver, state machine and cleaner. */
class ContentModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        // The second argument is the content of the RunConfiguration binding; the others are
        // whatever di resolves for the parameter types.
        registrar.bind(ContentStore::class, SINGLETON, Unit) { _, _ ->
            ConcreteContentStore(di.get(), di.get<RunConfiguration>().content, di.get())
        }
        // The resolver is built with no dependencies from the container.
        registrar.bind(ContentResolver::class, SINGLETON, Unit) { _, _ -> ConcreteContentResolver() }
        // Both constructor arguments come from di, resolved by their parameter types.
        registrar.bind(ContentStateMachine::class, SINGLETON, Unit) { _, _ ->
            ConcreteContentStateMachine(di.get(), di.get())
        }
        // The cleaner takes one dependency from di.
        registrar.bind(ContentCleaner::class, SINGLETON, Unit) { _, _ -> ConcreteContentCleaner(di.get()) }
    }
}
