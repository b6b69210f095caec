/*
 * Wraps the tab bar layout's root, content container and bottom navigation; the one-argument
 * inflate builds it detached, with no parent.
 */
package com.allevan.lorroren.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import binding.ViewBinding
import com.allevan.lorroren.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The tab bar layout's views: the tab's content above the bottom navigation. */
class TabBarFragmentBinding(private val root: View, val contentContainer: FrameLayout, val bottomNavigation: BottomNavigationView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater): TabBarFragmentBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TabBarFragmentBinding {
            // With attach true, inflate returns the parent, so the parent becomes the binding's
            // root.
            val root = inflater.inflate(R.layout.tab_bar_fragment, parent, attach)
            // The !! throws at once if the layout lacks either view.
            return TabBarFragmentBinding(root, root.findViewById<FrameLayout>(R.id.content_container)!!, root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!)
        }
    }
}
