/*
 * Hosts a bottom navigation bar built from the layout data, where each tab either embeds a feature
 * fragment in the content container or hands a route to the router. In onViewCreated, a combined
 * flow of per-item visibility rebuilds the whole menu on every change, fills itemsByMenuItem and
 * then restores the saved or default selection. Each tab selection goes through embedMenuItem,
 * which records selectedTabIndex, restyles the titles, may store the analytics tab name, and then
 * reuses a back-stack entry, replaces the content or calls the router. Redirections look up the
 * tab whose fragment owns a hash and forward the hash to it. selectedTabIndex is saved with the
 * instance state and read by the title styling.
 */
package app.tabbar.ui

import analytics.EventParameter
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import base.redirectPath
import com.google.android.material.navigation.NavigationBarView
import com.allevan.lorroren.R
import com.allevan.lorroren.color.Colors
import com.allevan.lorroren.databinding.TabBarFragmentBinding
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.navigation.route.Router
import com.allevan.lorroren.tabBar.TabBarData
import com.allevan.lorroren.tabBar.TabBarLayoutData
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import conditions.visibilityFlow
import di.container
import di.get
import di.inject
import fragments.replace
import images.ImageLoader
import keyboard.GlobalLayoutHelper
import keyboard.KeyboardLayoutListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layoutdata.RedirectionHashProvider
import layoutdata.RedirectionStore
import layoutmodel.LayoutData
import config.ConfigProvider
import localization.localized
import navigation.feature.NavigationFragment
import spans.TypefaceSizeSpan
import tabanalytics.tabName
import tabbar.TabBarState
import tabbar.TabBarViewModel
import viewbinding.viewBinding

/**
 * Acts as a navigation host through the child fragment manager, and as a redirection store whose
 * hashes are gathered from its tab fragments.
 */
class TabBarFragment :
    BaseFragment<TabBarLayoutData>,
    NavigationFragment<TabBarFragment>,
    RedirectionStore,
    RedirectionHashProvider {

    constructor(data: TabBarLayoutData?) : super(data)

    @Deprecated("Use the constructor taking the layout data")
    constructor() : super(null)

    /**
     * Styles and typefaces are lazy because typeface() needs requireContext(), which only works
     * once the fragment is attached; they are resolved at the first title styling.
     */
    private val selectedTextStyle: TextStyle by lazy { TextStyle.tabBarSelected }
    private val unselectedTextStyle: TextStyle by lazy { TextStyle.tabBarUnselected }

    private val unselectedTypeface: Typeface by lazy { unselectedTextStyle.typeface(requireContext()) }
    private val selectedTypeface: Typeface by lazy { selectedTextStyle.typeface(requireContext()) }
    /**
     * Position of the selected tab within the current menu, which holds only the visible items, so
     * it is not an index into layoutData.items; -1 means no tab has been selected yet.
     */
    private var selectedTabIndex = -1

    override val statusBarColor: Int by lazy { Colors.statusBar.color() }

    private val viewModel: TabBarViewModel by viewModels()
    /**
     * Cleared and refilled on each menu rebuild. mutableMapOf keeps insertion order, so
     * elementAt(n) gives the menu item at menu position n.
     */
    private val itemsByMenuItem = mutableMapOf<MenuItem, TabBarData.Item>()

    override val binding: TabBarFragmentBinding by viewBinding(TabBarFragmentBinding::inflate)

    private val routeNavigator by inject<Router>()
    private val tabItemController by inject<ImageLoader>()
    private val stringResolver by inject<ConfigProvider>()

    private val globalLayoutHelper = GlobalLayoutHelper()

    /**
     * The isAdded checks stop the callbacks from reaching binding once the fragment is no longer
     * attached.
     */
    private val visibilityListener = object : GlobalLayoutHelper.Listener {
        override fun onOpenKeyboard() {
            if (isAdded) {
                binding.bottomNavigation.isVisible = false
            }
        }

        override fun onCloseKeyboard() {
            if (isAdded) {
                binding.bottomNavigation.isVisible = true
            }
        }
    }

    // The fragment of each tab, or null where the tab does not show a feature
    private val tabFragments: List<Fragment?> by lazy {
        // Holds one entry per layoutData item at the same index, which redirect relies on. These
        // instances are used only for hash lookup, and embedMenuItem creates its own instance when
        // a tab is shown.
        layoutData.items.map { item ->
            val origin: FeatureInfo? = when (val d = item.display) {
                is TabBarData.Display.Embedded -> d.origin
                is TabBarData.Display.Routing -> when (val n = d.navigation) {
                    is Route.Push -> n.origin
                    is Route.Present -> n.origin
                    is Route.External -> null
                    is Route.Execute -> null
                }
            }
            // Origin is null for External and Execute routes, so those tabs get a null entry.
            origin?.let { viewModel.createFragment(it) }
        }
    }

    override fun getContainerViewId(): Int = R.id.content_container

    override fun getNavigationFragmentManager(): FragmentManager = childFragmentManager

    override fun getRedirectionHash(): RedirectionHash = layoutData.redirectionHash

    /**
     * Each provider adds its single hash and each store adds its list. For example, tabs [provider
     * A, null, store [B, C]] give [A, B, C]. A fragment that is both a provider and a store counts
     * only as a provider.
     */
    override fun getRedirectionHashes(): List<RedirectionHash> = tabFragments.flatMap { fragment ->
            when (fragment) {
                is RedirectionHashProvider -> listOf(fragment.redirectionHash)
                is RedirectionStore -> fragment.redirectionHashes
                else -> emptyList()
            }
        }

    /**
     * A decoding failure is logged and then rethrown, so the caller still sees the exception.
     */
    override fun decodeLayoutData(encodedData: String): TabBarLayoutData {
        val json = get<Json>()

        return try {
            json.decodeFromString(TabBarLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            container().logger.error("String decoding of ${LayoutData.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabBarColors = Colors.tabBar
        binding.bottomNavigation.setBackgroundColor(tabBarColors.background())
        // The same color state list tints both labels and icons, so the checked state colors them
        // together.
        val itemsColor = tabBarColors.foreground.stateList()

        binding.bottomNavigation.itemTextColor = itemsColor
        binding.bottomNavigation.itemIconTintList = itemsColor

        val data = layoutData
        // Each flow emits the item while it is visible and null while it is hidden.
        val itemFlows = data.items.map { item ->
            item.visibilityFlow(viewModel.conditionResolver).map { isVisible -> item.takeIf { isVisible } }
        }

        // flowOf emits an empty list once, so the menu is still cleared and set up when the layout
        // has no items.
        val visibleItems: Flow<List<TabBarData.Item>> = if (itemFlows.isNotEmpty()) {
            // The combined flow emits after every item flow has produced a value, then again on
            // each change. filterNotNull keeps the order, so items A, B, C with B hidden give [A,
            // C].
            combine(itemFlows) { items -> items.filterNotNull() }
        } else {
            flowOf(emptyList())
        }

        visibleItems
            .map { items -> TabBarState.of(data, items) }
            .onEach { state ->
                itemsByMenuItem.clear()
                // The menu is rebuilt from scratch on every emission, so earlier MenuItem objects
                // are no longer keys in the map.
                binding.bottomNavigation.menu.clear()
                binding.bottomNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED

                state.items.forEach { item ->
                    val menuItem = binding.bottomNavigation.menu.add(
                        Menu.NONE,
                        View.generateViewId(),
                        Menu.NONE,
                        stringResolver.localized(item.name),
                    )

                    // Each icon loads asynchronously within the view lifecycle and is set on the
                    // menu item when it arrives.
                    tabItemController.load(item.icon, true, true, null)
                        .onEach { icon -> menuItem.icon = icon }
                        .launchIn(viewLifecycleOwner.lifecycleScope)

                    itemsByMenuItem[menuItem] = item
                }

                // A saved index that still fits the new menu is only checked again and no fragment
                // is embedded. Otherwise the default tab is checked and embedded, and
                // embedMenuItem sets selectedTabIndex. For example, a saved index of 3 with two
                // visible tabs falls back to the default. If the default index does not fit
                // either, no tab is selected.
                if (selectedTabIndex != -1 && binding.bottomNavigation.menu.size() > selectedTabIndex) {
                    binding.bottomNavigation.menu.getItem(selectedTabIndex).isChecked = true
                } else if (binding.bottomNavigation.menu.size() > state.defaultIndex) {
                    binding.bottomNavigation.menu.getItem(state.defaultIndex).isChecked = true
                    embedMenuItem(item = itemsByMenuItem.keys.elementAt(state.defaultIndex))
                }

                // Titles were added as plain strings, so they are restyled after each rebuild.
                updateTabTypefaces()

                // The listener is set again on each rebuild. Returning true lets the bar show the
                // tapped item as selected, even for routing tabs.
                binding.bottomNavigation.setOnNavigationItemSelectedListener {
                    embedMenuItem(item = it)
                    true
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val window = requireActivity().window
        // While the keyboard is open the bottom bar is hidden. A listener from an earlier view is
        // removed here, and the last one is removed in onDestroy.
        globalLayoutHelper.layoutListener?.let {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        // The listener is tied to visibilityListener, which shows or hides bottomNavigation.
        globalLayoutHelper.layoutListener = KeyboardLayoutListener(window, globalLayoutHelper, visibilityListener)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutHelper.layoutListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        val window = requireActivity().window
        // Removes the listener added by the last onViewCreated.
        globalLayoutHelper.layoutListener?.let {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onCreate, which runs before onViewCreated, so the first menu rebuild sees
        // the saved index.
        outState.putInt(savedIndexTabKey, selectedTabIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedTabIndex = savedInstanceState?.getInt(savedIndexTabKey, -1) ?: -1
    }

    /**
     * Every tab is checked, so a hash owned by several tabs leads to one redirectToTab call for
     * each of them.
     */
    override fun redirect(hash: RedirectionHash) {
        tabFragments.forEachIndexed { index, fragment ->
            if (fragment is RedirectionHashProvider && fragment.redirectionHash == hash) {
                redirectToTab(layoutData.items[index], hash)
            } else if (fragment is RedirectionStore && fragment.redirectionHashes.contains(hash)) {
                redirectToTab(layoutData.items[index], hash)
            }
        }
    }

    private fun redirectToTab(tabBarItemRedirection: TabBarData.Item, hash: RedirectionHash) {
        lifecycleScope.launch {
            // The menu item is found by comparing data items. If the tab is currently hidden, it
            // has no menu item and the redirection is dropped.
            val menuItem = itemsByMenuItem.entries.firstOrNull { it.value == tabBarItemRedirection }?.key
                ?: return@launch
            // Only an embedded fragment that is a RedirectionStore receives the hash. Routing tabs
            // return null from embedMenuItem, so nothing is forwarded.
            menuItem.isChecked = true
            (embedMenuItem(menuItem) as? RedirectionStore)?.redirect(hash)
        }
    }

    internal fun updateTabTypefaces() {
        // Menu position i is compared with selectedTabIndex, and the chosen typeface and size are
        // applied over the whole title through a single span.
        for (i in 0 until binding.bottomNavigation.menu.size()) {
            val menuItem = binding.bottomNavigation.menu.getItem(i)
            val typeface = if (i == selectedTabIndex) selectedTypeface else unselectedTypeface

            val size = if (i == selectedTabIndex) selectedTextStyle.textSize() else unselectedTextStyle.textSize()
            val spannable = SpannableStringBuilder()
                .append(menuItem.title, TypefaceSizeSpan(typeface, size), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            menuItem.title = spannable
        }
    }

    /**
     * Returns the fragment now shown for an embedded tab, and null for routing tabs, for unknown
     * menu items or when the feature cannot be created.
     */
    internal fun embedMenuItem(item: MenuItem): Fragment? {
        val clickedItem = itemsByMenuItem[item]

        if (clickedItem == null) {
            container().logger.debug("MenuItem ${item.title} not found")
            return null
        }

        container().logger.debug("Menu Item clicked: ${clickedItem.name}")

        // selectedTabIndex is set to the position of the tapped item in the current menu.
        binding.bottomNavigation.menu.iterator().withIndex().forEach { (index, menuItem) ->
            if (menuItem == item)
                selectedTabIndex = index
        }

        updateTabTypefaces()

        runBlocking {
            // The tab name is stored only when the flag is exactly true, so a null flag counts as
            // false.
            if (layoutData.shouldNotifyAnalytics == true) {
                viewModel.analyticsParameters.values[EventParameter.tabName] = clickedItem.analytics.name
            }
        }

        when (val selectedDisplaynavigation = clickedItem.display) {
            is TabBarData.Display.Embedded -> {
                val fragment = viewModel.createFragment(selectedDisplaynavigation.origin)

                if (fragment == null) {
                    val title = stringResolver.localized("lorroRen.unavailable_feature.title")
                    val message = stringResolver.localized("lorroRen.unavailable_feature.message")
                    routeNavigator.showAlert(title, message)
                    return null
                }

                // The fragment's redirectPath serves as the back-stack entry name that is searched
                // for.
                val tagMath = fragment.redirectPath

                var highestMatchingBackIndex = -1

                // Entries are scanned from the bottom of the stack, and the scan stops at the
                // first one whose name matches.
                for (i in 0 until childFragmentManager.backStackEntryCount) {
                    val name = childFragmentManager.getBackStackEntryAt(i).name

                    if (name == tagMath) {
                        highestMatchingBackIndex = i

                        break
                    }
                }

                // A fragment already in the back stack is brought back instead of being added again
                if (highestMatchingBackIndex >= 0) {
                    val topEntry = childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1)

                    if (topEntry.name != tagMath) {
                        // With flag 0, the entries above the named one are popped and the named
                        // entry is kept. For example, a stack [a, b, c] with tagMath a pops c and
                        // b, leaving a on top.
                        childFragmentManager.popBackStackImmediate(tagMath, 0)
                    }
                    // The fragment now in the container is returned, or the new instance if the
                    // container is empty.
                    return childFragmentManager.findFragmentById(binding.contentContainer.id) ?: fragment
                } else {
                    val count = childFragmentManager.backStackEntryCount
                    // With no matching entry, the whole stack is popped one entry at a time before
                    // the content is replaced.
                    repeat(count) { childFragmentManager.popBackStackImmediate() }

                    childFragmentManager.replace(binding.contentContainer.id, fragment, null)
                }

                return fragment
            }

            is TabBarData.Display.Routing -> {
                when (val selectedNavigation = selectedDisplaynavigation.navigation) {
                    is Route.External -> {
                        routeNavigator.navigate(
                            navigation = selectedNavigation,
                            redirectFragment = this,
                        )
                    }

                    is Route.Push -> {
                        // A Push tab shows an alert with the error title and the dismiss string as
                        // its message, and it does not navigate.
                        val title = stringResolver.localized("common.an_error_occured")
                        val message = getString(R.string.common_dismiss)

                        routeNavigator.showAlert(title, message)
                    }

                    is Route.Execute -> {
                        // This fragment is passed as redirectFragment for Execute, External and
                        // Present routes.
                        routeNavigator.navigate(
                            navigation = selectedNavigation,
                            redirectFragment = this,
                        )
                    }

                    is Route.Present -> {
                        routeNavigator.navigate(
                            navigation = selectedNavigation,
                            redirectFragment = this,
                        )
                    }
                }
            }
        }

        return null
    }

    private companion object {
        /**
         * The same key is used for saving and for restoring selectedTabIndex.
         */
        private const val savedIndexTabKey = "savedIndexTabKey"
    }
}
