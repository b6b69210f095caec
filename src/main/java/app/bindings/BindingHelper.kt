package app.bindings

/** The bindings the account-deletion service works through. */
interface BindingHelper
