/*
 * Shows a project picker: a list with a title row followed by one row per project in the layout
 * data, and a continue button that routes to project configuration. The layout data arrives
 * through the constructor or is decoded from a JSON string, and the helpers are fetched lazily
 * from the environment container. onViewCreated fills the view model's items before it builds the
 * adapter, which receives that same view model, and then applies colors. onResume records a page
 * view each time the screen comes back to the foreground.
 */
package app.norritia

import analyticsparams.AnalyticsKey
import analyticsparams.screenClass
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.allevan.lorroren.color.ButtonColor
import com.allevan.lorroren.color.Colors
import com.allevan.lorroren.databinding.FragmentNorriTiaBinding
import com.allevan.lorroren.multiproject.NorriTiaLayoutData
import com.allevan.lorroren.navigation.route.NorriTiaRouter
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import common.ViewModelFactory
import common.resolveColor
import config.ConfigProvider
import datetime.toZonedDateTime
import di.Parameters
import environment.Environment
import app.filter.FilterViewModel
import fragmentext.requireDependency
import fragmentext.viewBinding
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layout.BaseFragment
import layoutdata.LayoutData
import logging.error
import app.pages.PageIdHolder
import pageview.PageView
import app.norritia.NorriTiaAdapter.ProjectItem
import app.norritia.NorriTiaAdapter.TitleItem
import screen.PageId
import strings.localizedString
import styles.InterfaceKitStyles
import textstyling.applyTextStyle
import tracking.AnalyticsTracker

class NorriTiaFragment : BaseFragment<NorriTiaLayoutData>, PageIdHolder {

    override fun getPageId(): PageView? = pageView

    /**
     * Is null when the layout data has no onboarding analytics, so getPageId then reports no page.
     * When present, the screen class extra is the category plus " Onboarding", for example "Sports
     * Onboarding".
     */
    private val pageView: PageView? by lazy {
        layoutData.onboarding?.analytics?.let {
            PageView(
                pageId = PageId(it.screenName, "project_switcher"),
                extras = mapOf(AnalyticsKey.screenClass() to "${it.category} Onboarding"),
            )
        }
    }

    private val onboardingLayoutData by lazy { layoutData.onboarding }

    override val binding: FragmentNorriTiaBinding by viewBinding(FragmentNorriTiaBinding::inflate)

    private val viewModel: FilterViewModel by viewModels(factoryProducer = { ViewModelFactory(null) })

    /**
     * The container is read when the fragment is constructed, but the lookup only runs on first
     * access, so using this before the environment has registered ConfigProvider fails at that
     * point rather than at construction.
     */
    private val localization: ConfigProvider by run {
        val container = Environment.container()
        val parameters = emptyArray<Any?>()
        lazy { requireDependency(container.get(ConfigProvider::class, Unit, Parameters(*parameters))) }
    }

    private val analytics: AnalyticsTracker by run {
        val container = Environment.container()
        val parameters = emptyArray<Any?>()
        lazy { requireDependency(container.get(AnalyticsTracker::class, Unit, Parameters(*parameters))) }
    }

    private val router: NorriTiaRouter by run {
        val container = Environment.container()
        val parameters = emptyArray<Any?>()
        lazy { requireDependency(container.get(NorriTiaRouter::class, Unit, Parameters(*parameters))) }
    }

    @Tc.d_2
    constructor() : super(null)

    constructor(layoutData: NorriTiaLayoutData) : super(layoutData)

    /**
     * Reads the JSON decoder from the container on each call instead of keeping it in a field.
     */
    override fun decodeLayoutData(encodedData: String): NorriTiaLayoutData {
        val companion = LayoutData.Companion
        val format: Json = requireDependency(
            Environment.container().get(Json::class, Unit, Parameters(*emptyArray<Any?>())),
        )
        return try {
            format.decodeFromString(
                NorriTiaLayoutData.serializer(),
                encodedData,
            )
        } catch (serializationException: SerializationException) {
            // Logs the failure and then rethrows it, so the caller still gets the
            // SerializationException and no partial layout data is returned.
            Environment.container().logger.error(
                "String decoding of ${companion.javaClass} went wrong: ${serializationException.message}",
            )
            throw serializationException
        }
    }

    override fun onResume() {
        super.onResume()

        // Uses the top-level analytics block, not the onboarding one that getPageId uses, and
        // sends no extras. If this block is null, nothing is tracked.
        layoutData.analytics?.let {
            analytics.track(
                PageView(
                    pageId = PageId(it.screenName, "project_switcher"),
                    extras = emptyMap(),
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title and subtitle are passed as localization keys, not as resolved text. The title
        // row always comes first, so a layout with no projects still yields one item.
        viewModel.items = listOf(
            TitleItem(
                title = "lorroRen.project_switcher.title",
                subtitle = "lorroRen.project_switcher.subtitle",
            ),
        ) + layoutData.projects.map {
            // Each date is converted only if both dates and that end are present, otherwise it
            // stays null. The zone comes from the view model, so all rows share one zone.
            ProjectItem(
                imageURLString = it.logoImage.darkThemeUrl,
                projectId = it.projectId,
                dateBegin = it.dates?.start?.toZonedDateTime(null),
                dateEnd = it.dates?.end?.toZonedDateTime(null),
                description = it.disclaimerString,
                timezone = viewModel.timezoneProvider.zoneId,
            )
        }

        // Runs after items is set, so the adapter is created with the list already filled.
        binding.setupRecyclerView()
        binding.setupButton()

        val colors = Colors.norriTia
        binding.container.setBackgroundColor(colors.background())
        val buttonColors = colors.continueButton
        // resolveColor falls back to the default primary background when the keyPath has no
        // configured color. The text color below does the same with the inverse default.
        binding.continueButton.setBackgroundColor(
            resolveColor(
                Environment.container(),
                buttonColors.keyPath("background"),
                ButtonColor.defaults().background.primary,
            ),
        )
        binding.continueButton.setTextColor(
            resolveColor(
                Environment.container(),
                buttonColors.keyPath("text"),
                ButtonColor.defaults().text.inverse,
            ),
        )
    }

    private fun FragmentNorriTiaBinding.setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The screen name falls back in order: onboarding analytics, then top-level analytics,
        // then "project_switcher". For example, with no onboarding block and a top-level name of
        // "home", the adapter gets "home".
        recyclerView.adapter = NorriTiaAdapter(
            fragment = this@NorriTiaFragment,
            viewModel = viewModel,
            localization = localization,
            analytics = analytics,
            pageScreenName = layoutData.onboarding?.analytics?.screenName
                ?: layoutData.analytics?.screenName
                ?: "project_switcher",
        )
    }

    private fun FragmentNorriTiaBinding.setupButton() {
        val buttonText = localization.localizedString("common.continue")
        continueButton.text = buttonText
        // Each tap calls the router again, and nothing here disables the button after the first
        // tap.
        continueButton.setOnClickListener {
            router.goToProjectConfigurationScreen()
        }
        continueButton.applyTextStyle(
            InterfaceKitStyles.textStyles.style("continueButton", TextStyle.Type.headlineM),
        )
    }
}
