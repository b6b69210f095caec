package flow

/** The registration screen's state. */
typealias RegistrationViewModel = Ub.RegistrationViewModel
