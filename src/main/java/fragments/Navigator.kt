package fragments

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.commands.CommandHandler
import app.filter.FilterViewModel
import app.norritia.NorriTiaFragment
import app.norritia.ProjectSwitchingFragment
import androidx.lifecycle.ViewModelProvider
import com.allevan.lorroren.multiproject.NorriTiaLayoutData
import com.allevan.lorroren.multiproject.ProjectSwitchingLayoutData
import common.ViewModelFactory
import calrerel.login.verifyToken
import app.performance.AppContextProvider
import app.rootlayout.RootLayoutSource
import app.rootlayout.RootLayout
import app.rootlayout.RootLayoutState
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.navigation.route.Router
import features.FeatureKeys
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import layoutdata.RedirectionStore
import logging.Logger
import logging.warn
import navigation.Origin
import navigation.feature.NavigationContainerFragment
import navigation.feature.NavigationFragment
import navigation.feature.NavigationFragment.NavigationFragmentHelper
import navigation.feature.initializer.FeatureLayoutProvider
import registration.BindingParams
import tracking.ActivityTracker

/**
 * Keeps the root navigation in the activity's container and opens routes on it: a pushed feature
 * goes onto the innermost navigation (or, when a redirection store on screen, such as a tab bar,
 * knows the feature's redirection hash, the store shows its part for it), a presented one opens
 * over the root in a navigation of its own, and a command goes to the command handler that the
 * container binds (a key that it can't resolve is logged, as a feature's is).
 */
class Navigator(private val tracker: ActivityTracker, private val logger: Logger) : P1.j, Router, com.allevan.lorroren.navigation.route.FeatureRouter, navigation.Navigator,
    com.allevan.lorroren.navigation.route.NorriTiaRouter {
    var fragmentManager: FragmentManager? = null
        private set

    private var rootLayouts: Job? = null

    /**
     * Shows each root layout that the root layout manager publishes in the container (when the
     * container binds one); without one, puts a root navigation there at once.
     */
    fun attach(fragmentManager: FragmentManager, containerId: Int) {
        val newHost = this.fragmentManager !== fragmentManager
        this.fragmentManager = fragmentManager
        val manager = try {
            AppContextProvider.scope().resolve(RootLayoutSource::class, Unit, BindingParams()).takeIf { it.found }?.value
        } catch (e: IllegalStateException) {
            null.also { logger.warn("The root layout manager can't be built", e) }
        } as RootLayoutSource?
        val root = fragmentManager.findFragmentById(containerId)
            ?: if (manager != null) null else NavigationContainerFragment().also { fragmentManager.beginTransaction().add(containerId, it).commitNow() }
        RootLayout.instance.rootFragment.value = root
        if (!newHost || manager == null) return
        rootLayouts?.cancel()
        // A root layout published before (for an earlier activity) isn't shown again: a restored one is already in place.
        val published = RootLayoutState.layout.value
        // Before the first one, the manager builds it when the content's configuration arrives: building it here too would
        // replace the first root layout, and a launch's route with it.
        val isRecreated = root is rootview.RootLayout || published == null
        rootLayouts = manager.setupRootLayout(fragmentManager, isRecreated)
            .filter { it !== published }
            .onEach { rootLayout ->
                fragmentManager.beginTransaction().replace(containerId, rootLayout).commitAllowingStateLoss()
                RootLayout.instance.rootFragment.value = rootLayout
            }
            .catch { e -> logger.warn("The root layout can't be shown", e) }
            .launchIn((tracker.current as? LifecycleOwner)?.lifecycleScope ?: MainScope())
    }

    /** The ticketing login on screen verifies the token; with none shown, it is logged. */
    override suspend fun evaluateMagicLinkToken(token: String, origin: Origin, command: Any) {
        val login = fragmentManager?.shown(calrerel.login.CalrerelLoginFragment::class.java) ?: return logger.warn("No login screen waits for the magic-link token of $command")
        withContext(Dispatchers.Main) { login.verifyToken(token) }
    }

    /**
     * The project switcher on screen goes on to the switch to the project chosen on it
     * (ProjectSwitchingFragment, shown as the same onboarding page); with none chosen among its
     * projects, it is logged.
     */
    override fun goToProjectConfigurationScreen() {
        val switcher = fragmentManager?.shown(NorriTiaFragment::class.java) ?: return logger.warn("No project switcher on screen")
        val selected = ViewModelProvider(switcher, ViewModelFactory(null))[FilterViewModel::class.java].getSelectedTagName()
        val data = switcher.layoutData
        val project = data.projects.firstOrNull { it.projectId == selected } ?: return logger.warn("No project $selected to switch to")
        fun NorriTiaLayoutData.Analytics.switching() = ProjectSwitchingLayoutData.Analytics(screenName, category)
        ProjectSwitchingFragment(ProjectSwitchingLayoutData(
            ProjectSwitchingLayoutData.Project(project.projectId, ProjectSwitchingLayoutData.Details(project.projectId)),
            data.analytics?.switching() ?: ProjectSwitchingLayoutData.Analytics("project_switcher"),
            data.onboarding?.let { ProjectSwitchingLayoutData.Onboarding(it.analytics?.switching()) },
            data.onboardingPage,
        )).show(switcher.childFragmentManager, null)
    }

    override fun navigate(route: Route, origin: Origin) = open(route)

    /** Pushes [feature] on the navigation that [from] is in. */
    override fun open(from: Fragment, feature: FeatureInfo) = open(Route.Push(feature))

    override fun navigate(route: String, origin: layout.Layout, parameters: Map<String, String>) {
        val resolved = di.get<com.allevan.lorroren.navigation.route.RouteResolver>().resolve(route, origin)
            ?: return logger.warn("No route for $route")
        val added = parameters.mapValues { kotlinx.serialization.json.Json.parseToJsonElement(it.value) }
        fun FeatureInfo.with() = copy(params = kotlinx.serialization.json.JsonObject(((params as? kotlinx.serialization.json.JsonObject) ?: emptyMap()) + added))
        open(when (resolved) {
            is Route.Push -> resolved.copy(feature = resolved.feature.with())
            is Route.Present -> resolved.copy(feature = resolved.feature.with())
            else -> resolved
        })
    }

    override fun navigate(navigation: Route, redirectFragment: Fragment?) = open(navigation)

    override fun showAlert(title: String, message: String) {
        val activity = tracker.current ?: return logger.warn("No activity to show the alert $title")
        android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun showAlert(title: String, body: String, positiveButtonLabel: String, onPositiveButtonClick: () -> Unit) {
        val activity = tracker.current ?: return logger.warn("No activity to show the alert $title")
        android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(body).setPositiveButton(positiveButtonLabel) { _, _ -> onPositiveButtonClick() }.show()
    }

    fun open(route: Route) {
        when (route) {
            is Route.External -> tracker.current?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route.url)))
                ?: logger.warn("No activity to open ${route.url}")
            is Route.Push -> redirectionOf(route.feature)?.let { (store, hash) -> store.redirect(hash) } ?: layoutOf(route.feature)?.let { layout ->
                val navigation = innermost() ?: return logger.warn("No navigation to push ${route.feature.key} on")
                if (route.addToBackStack) NavigationFragmentHelper.pushWithSlide(navigation, layout)
                else NavigationFragmentHelper.showLayout(navigation, layout, FeatureKeys.keyOf(layout))
            }
            is Route.Present -> layoutOf(route.feature)?.let { layout ->
                val root = RootLayout.instance.rootFragment.value as? NavigationFragment<*>
                    ?: return logger.warn("No root navigation to present ${route.feature.key} on")
                NavigationFragmentHelper.attachToRoot(root, layout, object : functions.Function0<qualifiers.DefaultQualifier> { override fun run() = qualifiers.DefaultQualifier.INSTANCE })
            }
            is Route.Execute -> {
                val handler = AppContextProvider.scope().resolve(CommandHandler::class, Unit, BindingParams())
                if (!handler.found) return logger.warn("No command handler for ${route.command.key}")
                try {
                    (handler.value as CommandHandler).execute(route.command, this)
                } catch (e: IllegalArgumentException) {
                    logger.warn("Command ${route.command.key} can't be run", e)
                }
            }
        }
    }

    private fun provider() = AppContextProvider.scope().resolve(FeatureLayoutProvider::class, Unit, BindingParams())
        .takeIf { it.found }?.value as FeatureLayoutProvider?

    /** The feature's layout, built by the initializer bound under its key; null (logged) when none is. */
    private fun layoutOf(feature: FeatureInfo): Fragment? {
        val provider = provider() ?: return null.also { logger.warn("No feature layout provider for ${feature.key}") }
        return try {
            provider.createLayout(feature)
        } catch (e: Throwable) {
            null.also { logger.warn("Feature ${feature.key} can't be opened", e) }
        }
    }

    /** The redirection store on screen (a tab bar) that knows [feature]'s redirection hash, with the hash; null when none does. */
    private fun redirectionOf(feature: FeatureInfo): Pair<RedirectionStore, RedirectionHash>? {
        val manager = fragmentManager?.takeIf { it.shown(RedirectionStore::class.java) != null } ?: return null
        val hash = try {
            provider()?.createMissingParamsError(feature)?.getRedirection(feature.params)
        } catch (e: Throwable) {
            null
        } ?: return null
        return manager.shown(RedirectionStore::class.java) { hash in it.redirectionHashes }?.let { it to hash }
    }

    /** The first fragment of [type] (that [accepts]) among this manager's fragments and theirs, depth first. */
    private fun <T : Any> FragmentManager.shown(type: Class<T>, accepts: (T) -> Boolean = { true }): T? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it) && accepts(type.cast(it))) type.cast(it) else it.childFragmentManager.shown(type, accepts) }

    /** The deepest navigation that is on screen, from the root down. */
    private fun innermost(): NavigationFragment<*>? {
        var navigation = RootLayout.instance.rootFragment.value as? NavigationFragment<*> ?: return null
        while (true) {
            val inner = navigation.navigationFragmentManager.fragments
                .lastOrNull { it is NavigationFragment<*> && it.isAdded } as? NavigationFragment<*> ?: return navigation
            navigation = inner
        }
    }
}
