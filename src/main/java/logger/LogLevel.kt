package logger

import android.util.Log

/** A log message's level, as the platform log's priority. */
enum class LogLevel(val priority: Int) { DEBUG(Log.DEBUG), INFO(Log.INFO), WARNING(Log.WARN), ERROR(Log.ERROR) }
