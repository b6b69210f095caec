package onboarding

import com.allevan.lorroren.onboarding.OnboardingContext

/** An onboarding as the merged lambdas read it: the context it shows, which its flow (the onboarding's view model) is resolved with. */
open class StandardOnboarding {
    lateinit var onboardingContext: OnboardingContext
}
