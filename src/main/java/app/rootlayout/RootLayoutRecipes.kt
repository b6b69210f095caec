package app.rootlayout

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import com.allevan.lorroren.rootview.RootViewConfiguration
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingConfiguration

/** The root view's recipe: the content's rootView.json, the feature that the main layout shows, read into [manager]. */
class RootViewRecipe(val manager: RootViewConfigurationManager) : FileRecipe<RootViewConfiguration> {
    override val key = ContentRecipeKey("rootView")
    override val file = "rootView.json"
    override val serializer = RootViewConfiguration.serializer()

    override fun put(value: RootViewConfiguration) {
        manager.configuration = value
    }
}

/** The onboarding's recipe: the content's onboarding.json, its templates, read into [repository]. */
class OnboardingRecipe(val repository: ConcreteOnboardingTemplatesRepository) : FileRecipe<OnboardingConfiguration> {
    override val key = ContentRecipeKey("onboarding")
    override val file = "onboarding.json"
    override val serializer = OnboardingConfiguration.serializer()

    override fun put(value: OnboardingConfiguration) {
        repository.configuration.value = value
    }
}
