package app.services

import com.allevan.core.localization.recipe.LocalizationRecipe
import com.allevan.core.localization.service.ConcreteLocalizationService
import config.ConfigProvider

/**
 * Builds by kind what app.registration.RegistrationModule binds: 3, the localization service; 4,
 * its recipe, which puts the content's translations in it.
 */
class ServiceBindings(private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(scope: Any, params: Any): Any = when (kind) {
        3 -> ConcreteLocalizationService()
        4 -> LocalizationRecipe(di.get<ConfigProvider>() as ConcreteLocalizationService)
        else -> throw IllegalArgumentException("ServiceBindings builds no kind $kind")
    }
}
