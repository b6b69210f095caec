/*
 * Registers the session's singletons: its settings, the loader of the shipped content, and the
 * session manager. The loader takes its content from RunConfiguration.
 */
package app.session

import com.allevan.core.content.initialcontent.InitialContentLoader
import com.allevan.core.content.initialcontent.RunConfiguration
import di.BindingProvider
import modules.FeatureModule
import registry.ComponentRegistrar
import routes.RouteSource
import scope.BindingScope
import scopes.BindingScopeType.SINGLETON
import sessionconfig.SessionConfig
import sessionmanager.ConcreteSessionManager

/** The session manager, with its settings and the loader of the shipped content that it starts with. */
class SessionModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(SessionConfig::class, SINGLETON, Unit) { _, _ -> SessionConfig() }
        registrar.bind(InitialContentLoader::class, SINGLETON, Unit) { _, _ ->
            InitialContentLoader(di.get(), di.get<RunConfiguration>().content, di.get(), di.get())
        }
        // The route source is handed over as a lazy BindingProvider on this scope, so it is
        // resolved only when the manager asks for it. The coroutine scope is the one bound as
        // "singleThreadScope".
        registrar.bind(ConcreteSessionManager::class, SINGLETON, Unit) { scope, _ ->
            ConcreteSessionManager(
                di.get(), di.get(), di.get(), BindingProvider(RouteSource::class, scope as BindingScope, Unit), di.get(),
                di.get("singleThreadScope"), di.get(),
            )
        }
    }
}
