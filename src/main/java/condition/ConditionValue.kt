package condition

import kotlinx.serialization.KSerializer

/** A value that conditions and layouts carry as JSON, with the serializer that reads and writes it. */
interface ConditionValue<T> {
    fun valueSerializer(): KSerializer<T>

    /** Named in decoding-failure messages. */
    companion object
}
