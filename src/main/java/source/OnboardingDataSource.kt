package source

import local.OnboardingStorage

/** The onboarding's data over its storage; FeatureBindingFactory builds it with no [remote] source. No file calls a member of it. */
class OnboardingDataSource(val storage: OnboardingStorage, val remote: Any?)
