@file:JvmName("LoggerExtensions")

package logext

import android.util.Log
import logging.Logger

/** Logs a debug message; [args] and [mask] are the call's defaulted arguments, unused here. */
fun debug(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, mask: Int) =
    logger.log(Log.DEBUG, message, throwable)
