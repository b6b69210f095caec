package logging

import android.util.Log

interface Logger {
    fun log(priority: Int, message: String, throwable: Throwable?)

    /** Logs a failure message (at error level). */
    fun log(message: String) = log(Log.ERROR, message, null)

    fun debug(message: String) = log(Log.DEBUG, message, null)

    /** Logs a message at [level] under the writer's [tag]. */
    fun write(level: logger.LogLevel, message: String, tag: String, throwable: Throwable?) = log(level.priority, "$tag: $message", throwable)

    fun error(message: String) = log(Log.ERROR, message, null)

    companion object {
        /** Logs a failure with its throwable, as callers that name the interface call it. */
        fun error(logger: Logger, message: String, throwable: Throwable?) = logger.log(Log.ERROR, message, throwable)

        /** Reports a failure, as the renamed Java callers call it (the flags carry Kotlin's default-argument mask). */
        @JvmStatic
        fun logError(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, flags: Int) =
            logger.log(Log.ERROR, message, throwable)

        /** The same call under the name the renamed feature initializers call it. */
        @JvmStatic
        fun log(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, flags: Int) =
            logError(logger, message, throwable, args, flags)

        /** The same call under the name the onboarding page providers call it. */
        @JvmStatic
        fun report(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, flags: Int) =
            logError(logger, message, throwable, args, flags)

        /** The same call under the name other renamed Java calls it. */
        @JvmStatic
        fun `log$default`(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, mask: Int) =
            logError(logger, message, throwable, args, mask)
    }
}

/** Writes to the platform log under the app's tag. */
object AndroidLogger : Logger {
    override fun log(priority: Int, message: String, throwable: Throwable?) {
        Log.println(priority, "Kiba", if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}

fun Logger.debug(message: String) = log(Log.DEBUG, message, null)

fun Logger.info(message: String) = log(Log.INFO, message, null)

fun Logger.warn(message: String, throwable: Throwable? = null) = log(Log.WARN, message, throwable)

fun Logger.error(message: String, throwable: Throwable? = null) = log(Log.ERROR, message, throwable)

fun Logger.log(message: String) = log(Log.ERROR, message, null)
