package repository

import source.OnboardingDataSource

/** The onboarding's repository, as FeatureBindingFactory builds it by default; no module binds it and no file calls a member of it. */
class OnboardingRepository(val source: OnboardingDataSource) {
    companion object
}
