package local

/** Where the onboarding's data is kept, as its data source resolves it. No file calls a member of it. */
interface OnboardingStorage
