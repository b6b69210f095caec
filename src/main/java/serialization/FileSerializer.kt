/*
 * Lets kotlinx.serialization store a java.io.File as one string, its path, so a File reads back
 * with exactly the relative or absolute path it was written with.
 */
package serialization

import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes a File as its path. */
object FileSerializer : KSerializer<File> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.io.File", PrimitiveKind.STRING)

    /**
     * The path is kept as given, not made absolute: File("a/b") writes "a/b".
     */
    override fun serialize(encoder: Encoder, value: File) = encoder.encodeString(value.path)

    override fun deserialize(decoder: Decoder): File = File(decoder.decodeString())
}
