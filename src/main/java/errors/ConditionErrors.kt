package errors

/** Errors a condition raises when it can't be checked with the parameters it was given. */
object ConditionErrors {
    /** Raised when a condition gets no usable parameters. */
    @JvmField
    val MISSING_PARAMS = IllegalArgumentException("ParameterizedCondition was missing actual Params")
}
