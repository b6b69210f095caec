package analytics

import logging.info
import scope.BindingScope

/** Records an analytics event in the app's log. */
fun BindingScope.track(event: Any) = logger.info("track: $event")
