package app.pages

/** A screen that an onboarding page kind builds: the onboarding shows it as one of its pages. */
interface OnboardingPage : PageIdHolder
