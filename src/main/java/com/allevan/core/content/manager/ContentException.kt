package com.allevan.core.content.manager

/** A failure of the content manager while handling [content]. */
sealed class ContentException(message: String, cause: Throwable?, val content: Content) : Exception(message, cause) {

    /** Applying [content] failed for another reason than a ContentException. */
    class ApplyFailedException(cause: Throwable, content: Content) :
        ContentException("Applying $content failed: ${cause.message}", cause, content)

    /** The archive of [content] could not be opened: the content is refused. */
    class OpeningFailedException(cause: Throwable, content: Content) :
        ContentException("Opening $content failed: ${cause.message}", cause, content)
}
