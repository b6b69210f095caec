package naming

import androidx.fragment.app.Fragment
import layoutdata.RedirectionHashProvider

/** The name a fragment's back-stack entry and tag carry: its redirection path, else its class name. */
object FragmentNames {
    @JvmStatic
    fun nameOf(fragment: Fragment): String =
        (fragment as? RedirectionHashProvider)?.redirectionHash?.let { hash ->
            listOfNotNull(hash.featureKey.name, hash.identifier).joinToString("/")
        } ?: fragment.javaClass.name
}
