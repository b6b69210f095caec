/*
 * Turns an incoming intent into a pending route on the view model and routes lifecycle events to
 * the injected session, tracker, theme and navigator. A redirect is taken from the first source
 * that yields one: the "onTap" extra passed to the route resolver, then that extra decoded as
 * JSON, then the intent's data URI. Back presses remove an enabled BackStack callback if there is
 * one, or else pop the deepest navigation controller that still has entries, and otherwise fall
 * back to the default.
 */
package app.main

import Ce.U_2

import analytics.track

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.lifecycleScope

import backstack.BackStack
import backstack.BackStackSettings

import cache.SessionCache

import com.allevan.lorroren.navigation.route.Route

import databinding.OverlayBinding

import di.dependencies
import di.get
import di.inject

import display.DisplayMode

import events.NotificationOpened

import fragments.Navigator

import initialization.Initializer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import logging.error

import navigation.feature.NavigationFragment as NavigationController

import profile.ProfileObserver

import com.allevan.lorroren.navigation.route.RouteResolver

import session.Session

import theme.ThemeController

import tracking.ActivityTracker

/** Where a navigation's screens are pushed, and so where back pops them. */
private val NavigationController<*>.childFragmentManager: FragmentManager get() = navigationFragmentManager

abstract class MainActivity : BindingBaseActivity(0) {
    val binding: OverlayBinding by lazy { OverlayBinding.inflate(layoutInflater) }

    val session: Session by inject()
    val settings: BackStackSettings by inject()

    val viewModel: MainViewModel by viewModels()
    val profile: ProfileObserver by inject()
    val navigator: Navigator by inject()
    val themeController: ThemeController by inject()
    val scope: CoroutineScope = get("singleThreadScope")
    val tracker: ActivityTracker by inject()
    val routeResolver: RouteResolver by inject()
    val backStack: BackStack by inject()

    abstract fun containerId(): Int

    fun handleRedirectionIfAvailable(intent: Intent) {
        // Intents reopened from recents carry their original extras again, so they are skipped to
        // avoid replaying an old redirect.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            return
        }
        if (intent.extras?.containsKey("notification_id") == true) {
            // A notification id that is present but not a string is tracked as an empty id.
            dependencies().track(NotificationOpened(intent.extras?.getString("notification_id") ?: ""))
        }
        lifecycleScope.launch(U_2.b) {
            // The result is tryEmit's Boolean, so null means no extra or no resolved route; a
            // resolved route whose emit returns false is still non-null and skips both fallbacks.
            val redirected = intent.extras?.getString("onTap")
                ?.let { routeResolver.resolve(it, null) }
                ?.let { viewModel.pendingRoute.tryEmit(it) }
            if (redirected == null) {
                val extras = intent.extras
                val redirectedFromJson =
                    if (extras != null) {
                        val route =
                            try {
                                // With no "onTap" extra, decoding the empty string throws, which
                                // is logged, and the result is null.
                                get<Json>().decodeFromString(Route.serializer(), extras.getString("onTap") ?: "")
                            } catch (e: Throwable) {
                                dependencies().logger.error("Couldn't resolve route", e)
                                null
                            }
                        route?.let { viewModel.pendingRoute.tryEmit(it) }
                    } else {
                        null
                    }
                // The data URI is tried only when neither extra-based attempt produced a route.
                if (redirectedFromJson == null) {
                    intent.data?.let { data ->
                        // Rewrites the link to the app's own URI scheme
                        val uri = data.buildUpon().scheme(getString(2131755079)).toString()
                        routeResolver.resolve(uri, null)?.let { viewModel.pendingRoute.tryEmit(it) }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val isRestored = savedInstanceState != null
        // The session cache is cleared only on a fresh start; after a state restore it is kept.
        if (!isRestored) {
            get<SessionCache>().clear()
        }

        // The listener is given the holder of its own reference, so the reference must be set
        // before it is registered.
        val listener = Ref.ObjectRef<FragmentOnAttachListener>()
        listener.element = AttachListener(listener, isRestored, this)
        // Registered before super.onCreate, which is when restored fragments attach.
        supportFragmentManager.addFragmentOnAttachListener(listener.element)

        super.onCreate(savedInstanceState)

        lifecycleScope.launch(block = RedirectionSetup(this))

        lifecycle.addObserver(profile)
        lifecycle.addObserver(themeController)

        get<Initializer>()
    }

    override fun onStart() {
        super.onStart()
        tracker.onStart(this)
    }

    override fun onStop() {
        tracker.onStop(this)
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        scope.launch {
            session.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        scope.launch {
            session.resume()
        }
        themeController.update(DisplayMode.from(this))
        navigator.attach(supportFragmentManager, containerId())
    }

    override fun onBackPressed() {
        val handler = BackStack.callback
        // With no enabled callback, the first controller in the list with entries is the innermost
        // one; if none has entries, the default back handling runs.
        if (handler == null || !handler.isEnabled) {
            collectNavigationControllers(supportFragmentManager).firstNotNullOfOrNull {
                it.takeIf {
                    it.childFragmentManager.backStackEntryCount > 0
                }
            }?.childFragmentManager?.popBackStack()
                ?: super.onBackPressed()
        } else {
            // An enabled callback is removed and nothing is popped on this press.
            handler.remove()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The overlay fills the window on top of the content set earlier and stays hidden until
        // shown.
        addContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        binding.content.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun collectNavigationControllers(fragmentManager: FragmentManager): ArrayList<NavigationController<*>> =
            try {
                val navigationController =
                    fragmentManager.fragments.last { it is NavigationController<*> } as NavigationController<*>
                collectNavigationControllers(navigationController.childFragmentManager).apply {
                    add(navigationController)
                }
            } catch (e: NoSuchElementException) {
                ArrayList()
            }
    }
}
