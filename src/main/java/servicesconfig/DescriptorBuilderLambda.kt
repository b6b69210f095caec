package servicesconfig

import com.allevan.core.services.manager.ServicesConfiguration
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** The elements of ServicesConfiguration.Settings' descriptor (kind 2): "start", and the older boolean "startAtLaunch", both optional. */
class DescriptorBuilderLambda(val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("start", ServicesConfiguration.Start.serializer().descriptor, isOptional = true)
        builder.element("startAtLaunch", Boolean.serializer().descriptor, isOptional = true)
    }
}
