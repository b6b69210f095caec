/*
 * Shows an onboarding card whose layout data is carried in the fragment's arguments as a JSON
 * string, so the fragment can be rebuilt from its bundle. The view is a vertical column with an
 * optional background image, then the title and text, then up to two buttons. Both buttons call
 * performAction. It opens the action's resolved route when there is one, then asks the enclosing
 * onboarding layout to go to the next page.
 */
package maincard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.imageservice.ImageService
import app.imageservice.ImageState
import app.pages.OnboardingPage
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.onboarding.maincard.MainActionCardDataActionButton
import com.allevan.lorroren.onboarding.maincard.MainActionCardLayoutData
import fragments.Navigator
import identifiers.PageIdentifier
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import navigation.Origin
import onboardingview.OnboardingLayout
import tracking.PageViewEvent

/**
 * The main action card page: its background image, title and text, and its buttons; the main button performs its
 * action (opens its route), then the onboarding goes on, as the skip button does.
 */
class MainActionCardFragment() : Layout(), OnboardingPage, Origin {
    /**
     * The data is stored under DATA so that the no-argument constructor, which the platform uses
     * to recreate the fragment, can still read it back.
     */
    constructor(layoutData: MainActionCardLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(MainActionCardLayoutData.serializer(), layoutData))
    }

    /**
     * Decoded only once, on first read. Reading it before the arguments are set throws from
     * requireArguments, and a missing string fails the null assertion.
     */
    val layoutData: MainActionCardLayoutData by lazy {
        Json.decodeFromString(MainActionCardLayoutData.serializer(), requireArguments().getString(DATA)!!)
    }

    /**
     * The analytics name takes precedence over the page id. For example, a page with id "welcome"
     * and no analytics entry is tracked as "welcome" under "onboarding_main_action_card".
     */
    override fun getPageId(): PageViewEvent =
        PageViewEvent(PageIdentifier(layoutData.page.analytics?.name ?: layoutData.page.id, "onboarding_main_action_card"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutData.backgroundImage?.let { name ->
                val image = ImageView(context).also { addView(it) }
                // The current value is shown at once, so the image is not blank while waiting for
                // the first collected state. That first value may be null; collected states are
                // cast as non-null.
                val images = di.get<ImageService>().getImageDrawable(name, true, true, null)
                image.setImageDrawable((images.value as ImageState?)?.drawable)
                // Collection is tied to the view's lifecycle, so it stops when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch { images.collect { image.setImageDrawable((it as ImageState).drawable) } }
            }
            // A null title or text is skipped, so a card with only text shows a single TextView.
            listOfNotNull(layoutData.title, layoutData.text).forEach { addView(TextView(context).apply { text = it }) }
            layoutData.mainButton?.let { button -> addView(Button(context).apply { text = button.title; setOnClickListener { performAction(button.action) } }) }
            // The skip button goes through the same performAction. With a null action it only
            // advances the onboarding.
            layoutData.skipButton?.let { button -> addView(Button(context).apply { text = button.title; setOnClickListener { performAction(button.action) } }) }
        }

    /** Opens the action's route, if any, and moves the onboarding on. */
    fun performAction(action: MainActionCardDataActionButton.Action?) {
        // If the resolver returns null, no route opens but the onboarding still advances. If the
        // parent is not an OnboardingLayout, nothing advances.
        action?.let { di.get<RouteResolver>().resolve(it.route, this)?.let { route -> di.get<Navigator>().open(route) } }
        (parentFragment as? OnboardingLayout)?.next()
    }

    companion object {
        private const val DATA = "layoutData"

        /** The fragment's delegated properties, as its callers read them (it delegates none). */
        @JvmField
        val propertyReferences = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
