package keys

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A named, versioned key of a kind (0 for commands). */
@Serializable
abstract class BaseKey(@Transient val kind: Int = 0)
