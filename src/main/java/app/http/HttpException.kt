package app.http

/** A request the back end answered with an error status [code]. */
class HttpException(val code: Int, message: String?) : RuntimeException(message)
