package rootview

import navigation.feature.NavigationContainerFragment

/** The screen's root: the navigation that holds the main or the onboarding layout, and that features are presented over. */
class RootLayout : NavigationContainerFragment()
