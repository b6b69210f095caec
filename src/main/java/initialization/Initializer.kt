package initialization

import modules.FeatureModule
import scope.BindingScope

/** Initializes the installed modules against the filled scope, once, when it is first resolved. */
class Initializer(scope: BindingScope, modules: List<FeatureModule>) {
    init {
        modules.forEach { FeatureModule.start(it, scope) }
    }
}
