package di

/** The view model factory the container binds, as the survey layout resolves it. */
typealias ViewModelFactory = core.AppViewModelFactory
