package logging

import android.util.Log

/** A failure logged with its throwable, as the push registration calls it. */
fun logError(logger: Logger, message: String, throwable: Throwable?) = logger.log(Log.ERROR, message, throwable)

fun logInfo(logger: Logger, message: String) = logger.log(Log.INFO, message, null)
