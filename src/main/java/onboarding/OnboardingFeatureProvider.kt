package onboarding

/** What FeatureBindingFactory(6) builds; no module binds it and no file calls a member of it. */
class OnboardingFeatureProvider
