package directories

import app.storage.LocalStorageContainer
import app.storage.LocalStorageNode
import app.storage.LocalStorageScope

/** The onboarding's part of a storage node: its properties are filed under "<scope>/onboarding". */
fun LocalStorageNode.onboardingDirectory(): LocalStorageNode {
    val parent = this
    val scope = LocalStorageScope(parent.scope.name + "/onboarding")
    return object : LocalStorageNode {
        override fun getContainer(): LocalStorageContainer = parent.container
        override fun getScope(): LocalStorageScope = scope
        override fun getParent(): LocalStorageNode = parent
    }
}
