package stages

import navigation.Navigator

/** The stages, as app.di2.ServiceProviders(1) hands them to the stage list's view model. */
interface StageRepository : Navigator
