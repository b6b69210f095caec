/*
 * Shows a screen that cannot be cancelled and displays a loading label and spinner while its view
 * model switches to the project named in the layout data, then moves the surrounding onboarding
 * on. The layout data comes from JSON, decoded with a Json instance taken from the app container.
 * Each resume records a page view carrying the project's name and id. When the view is created,
 * the label and spinner are styled and two collectors start: one shows an alert for errors, and
 * the other waits for the first applied content to navigate. The switch itself is then started
 * unless one is already active.
 */
package app.norritia

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analyticsparams.AnalyticsKey
import analyticsparams.onboardingTitle
import analyticsparams.projectId
import analyticsparams.projectName
import reporting.trackPageView
import di.Parameters
import fragmentext.requireDependency as requireInstance
import fragmentext.viewBinding
import layoutdata.LayoutData
import config.ConfigProvider
import logging.error as logNonFatal
import app.pages.PageIdHolder
import identifiers.PageIdentifier
import tracking.PageViewEvent
import app.performance.AppContextProvider
import app.norritia.viewmodel.ProjectSwitchingViewModel
import styles.InterfaceKitStyles
import app.timeline.ui.BaseFragment
import app.timeline.ui.StyleSupplier
import common.ViewModelFactory
import common.resolveColor
import textstyling.applyTextStyle as setStyle
import com.allevan.lorroren.color.BaseColors
import com.allevan.lorroren.color.ColorsKeys
import com.allevan.lorroren.databinding.FragmentProjectSwitchingBinding
import com.allevan.lorroren.multiproject.ProjectSwitchingLayoutData
import com.allevan.lorroren.navigation.route.RouteNavigator
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class ProjectSwitchingFragment : BaseFragment<ProjectSwitchingLayoutData, FragmentProjectSwitchingBinding>,
    PageIdHolder {

    /**
     * Passes null to the base class, so this constructor supplies no layout data.
     */
    constructor() : super(null)
    constructor(layoutData: ProjectSwitchingLayoutData) : super(layoutData)

    /**
     * Any SerializationException is logged as non-fatal and then rethrown, so the caller still
     * sees the failure. Other exceptions pass through without being logged.
     */
    override fun decodeLayoutData(encodedData: String): LayoutData {
        val format: Json = requireInstance(AppContextProvider.container().resolve(Json::class, Unit, Parameters()))
        return try {
            format.decodeFromString(ProjectSwitchingLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            AppContextProvider.container().logger.logNonFatal(
                "String decoding of ${LayoutData.Companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
    }

    override val binding by viewBinding(FragmentProjectSwitchingBinding::inflate)

    /**
     * Resolved from the app container on first use, not when the fragment is built.
     */
    private val routeNavigator by lazy<RouteNavigator> {
        requireInstance(AppContextProvider.container().resolve(RouteNavigator::class, Unit, Parameters()))
    }
    /**
     * Used here only to look up translated text by key.
     */
    private val strings by lazy<ConfigProvider> {
        requireInstance(AppContextProvider.container().resolve(ConfigProvider::class, Unit, Parameters()))
    }

    /**
     * Scoped to this fragment's own viewModelStore, so the view model and its running switch
     * outlive view recreation.
     */
    private val viewModel: ProjectSwitchingViewModel by ViewModelLazy(
        ProjectSwitchingViewModel::class,
        { viewModelStore },
        { ViewModelFactory(null) },
        { defaultViewModelCreationExtras }
    )

    // Screen of the onboarding this switch belongs to, if the onboarding has analytics
    private val screenState: PageViewEvent? by lazy {
        // With no onboarding, or an onboarding that has no analytics, the value is null, so
        // getPageId reports no page.
        val analytics = displayData.onboarding?.analytics ?: return@lazy null
        PageViewEvent(
            pageId = PageIdentifier(analytics.name, "project_switching"),
            extras = mapOf(
                AnalyticsKey.onboardingTitle to "${analytics.title} Onboarding",
            )
        )
    }

    override fun getPageId(): PageViewEvent? = screenState

    // The id of the onboarding page this switch is shown as; without one, reading it throws.
    private val page by lazy(StyleSupplier(this, 1))

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen logs a new page view each time.
        // It uses displayData.analytics, not the onboarding's analytics that screenState uses.
        AppContextProvider.container().trackPageView(PageViewEvent(
            pageId = PageIdentifier(displayData.analytics.name, "project_switching"),
            extras = mapOf(
                AnalyticsKey.projectName to displayData.project.details.name,
                AnalyticsKey.projectId to displayData.project.id,
            )
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model can outlive the view, so it may still hold an error from an earlier view;
        // clearing it keeps that stale error from raising an alert here.
        viewModel.errorLiveData.value = null

        // Back presses and outside touches cannot close this screen. In the code shown here, it
        // closes only through dismiss() in the error alert's action.
        isCancelable = false

        view.apply {
            // Take focus so that key events reach the key listener
            isFocusableInTouchMode = true
            requestFocus()

            setOnKeyListener(BackKeyListener())

            val labelText = strings.translate("lorroRen.project_switching.loading")
            binding.label.text = labelText
            binding.label.setStyle(
                InterfaceKitStyles.textStyles.style("label", TextStyle.Type.bodyM)
            )
            binding.label.setTextColor(
                resolveColor(
                    AppContextProvider.container(),
                    ColorsKeys.current.colorsFor("label"),
                    BaseColors.defaults().foreground.primary
                )
            )
            // Tints only the indeterminate animation; the bar never shows progress values.
            binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
                resolveColor(
                    AppContextProvider.container(),
                    ColorsKeys.current.colorsFor("activityIndicator"),
                    BaseColors.defaults().foreground.accent
                )
            )
            // The collector runs in the fragment's lifecycleScope. With collectLatest, a newer
            // error cancels handling of the one before it, and null values are skipped.
            lifecycleScope.launch {
                viewModel.errorFlow
                    .collectLatest { error ->
                        if (error != null) {
                            routeNavigator.showAlertScreen(
                                description = strings.translate("common.an_error_occured"),
                                actionText = strings.translate("common.ok"),
                                action = {
                                    dismiss()
                                }
                            )

                            // Logged after the alert is requested, and the throwable is passed
                            // along with the message.
                            AppContextProvider.container().logger.logNonFatal(
                                "An error occurred during switching project",
                                error
                            )
                        }
                    }
            }

            // A switch that succeeds completes the page, in the onboarding that holds the switcher
            // showing this screen; the root layout follows the project applied.
            lifecycleScope.launch {
                // The suspend ends at the first non-null content, so navigation happens at most
                // once per view. If the grandparent fragment is not a PageController, nothing
                // happens.
                viewModel.appliedContent.filterNotNull().first()
                (parentFragment?.parentFragment as? PageIdHolder.PageController)?.navigate(page as String, true)
            }

            val project = displayData.project
            viewModel.errorLiveData.value = null
            // The switch runs in the view model's scope, not lifecycleScope, so it keeps running
            // if this view is destroyed or recreated while it is in progress. A recreated view
            // does not start a second switch while one is still running.
            if (viewModel.switchJob?.isActive != true) {
                // The job is stored on the view model so the isActive check above can see it from
                // a later view. The switch runs on the view model's own dispatcher.
                viewModel.switchJob = viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.switchTo(project)
                }
            }
        }
    }
}
