package onboarding

import com.allevan.core.conditions.ConditionSet
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import conditions.ConditionProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable

/** The onboarding configuration: the templates whose pages show before the main layout while their conditions hold. */
interface OnboardingTemplatesRepository {
    val configuration: StateFlow<OnboardingConfiguration?>
}

/** Holds the configuration it is given; none until then. */
class ConcreteOnboardingTemplatesRepository(initial: OnboardingConfiguration? = null) : OnboardingTemplatesRepository {
    override val configuration = MutableStateFlow(initial)
}

@Serializable
data class OnboardingConfiguration(val templates: List<OnboardingTemplate> = emptyList())

@Serializable
data class OnboardingTemplate(
    val id: String,
    val pages: List<OnboardingPageInfo>,
    val conditionSet: ConditionSet? = null,
) : ConditionProvider {
    override fun buildConditions(): ConditionSet? = conditionSet
}
