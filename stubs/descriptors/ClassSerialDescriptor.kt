// Stand-in name for kotlinx.serialization's class descriptor (the type buildClassSerialDescriptor
// returns), as the renamed code keeps it: hands on to the real descriptor.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

class ClassSerialDescriptor(descriptor: SerialDescriptor) : SerialDescriptor by descriptor
