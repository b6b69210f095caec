package logextensions

import logging.Logger

/** Logger's failure report as the renamed Java calls it, with Kotlin's default-argument mask. */
object LoggerExtensions {
    @JvmStatic
    fun log(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, mask: Int) =
        Logger.logError(logger, message, throwable, args, mask)
}
