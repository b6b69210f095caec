// Stand-in name for kotlinx.serialization's SerialDescriptors.kt functions, as the renamed code
// calls them: hands on to the real buildClassSerialDescriptor.
@file:JvmName("SerialDescriptors")

package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

fun buildClassSerialDescriptor(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit,
): ClassSerialDescriptor =
    ClassSerialDescriptor(kotlinx.serialization.descriptors.buildClassSerialDescriptor(serialName, *typeParameters) { builderAction(this) })
