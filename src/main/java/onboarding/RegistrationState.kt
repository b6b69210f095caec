package onboarding

/** The registration's onboarding page state, bound under its page key by the Thuzi RegistrationModule. */
interface RegistrationState
