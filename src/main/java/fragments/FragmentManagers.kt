package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lorroren.FragmentManagerExtensionsKt

/** Replaces the container's content with [fragment], with a fade. */
fun FragmentManager.replace(containerId: Int, fragment: Fragment, tag: String?) =
    FragmentManagerExtensionsKt.replaceFragment(this, containerId, fragment, tag)
