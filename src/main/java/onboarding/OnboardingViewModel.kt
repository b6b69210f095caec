package onboarding

import androidx.lifecycle.ViewModel
import app.storage.ContentManagerHandle
import binding.Provider
import com.allevan.lorroren.navigation.route.Router
import com.allevan.lorroren.onboarding.OnboardingContext
import conditions2.ConditionSetEvaluator
import logging.Logger
import navigation.feature.initializer.FeatureLayoutProvider

/** The onboarding's view model, as ServiceFactory(4) builds it: what it is built from; nothing reads a member of it. */
class OnboardingViewModel(
    val router: Router,
    val layoutProvider: FeatureLayoutProvider,
    val conditions: ConditionSetEvaluator,
    val contentManager: Provider<ContentManagerHandle>,
    val context: OnboardingContext,
    val logger: Logger,
) : ViewModel()
