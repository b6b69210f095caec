/*
 * Builds the root screen's content, choosing between an onboarding layout and the configured
 * feature layout, and publishes it through RootLayoutState for collectors of the flow returned by
 * setupRootLayout. Rebuilds are triggered by the init collector whenever configuration or project
 * tag emits, and by setupRootLayout on first setup. Each rebuild needs both a configuration and a
 * fragment manager stored by setupRootLayout, so any trigger before setup does nothing. The chosen
 * layout is handed to a RootLayoutAttacher registered on that manager.
 */
package app.rootlayout

import androidx.fragment.app.FragmentManager as E_2
import androidx.fragment.app.FragmentManager as F_2
import androidx.fragment.app.Fragment as j
import com.allevan.lorroren.onboarding.OnboardingContext
import conditions.filterMatching
import conditions2.ConditionSetEvaluator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import navigation.feature.initializer.FeatureLayoutProvider
import onboarding.OnboardingTemplatesRepository
import onboardingview.OnboardingLayout
import project.CurrentProjectTagProvider
import rootview.RootLayout
import state.PendingState

class ConcreteRootLayoutManager(
    private val layoutFactory: FeatureLayoutProvider,
    private val onboardingTemplatesRepository: OnboardingTemplatesRepository,
    private val rootLayoutState: RootLayoutState,
    private val configurationManager: RootViewConfigurationManager,
    private val sectionBundleIdProvider: CurrentProjectTagProvider,
    private val conditionSetEvaluator: ConditionSetEvaluator,
    private val coroutineScope: CoroutineScope,
) : RootLayoutSource {

    /**
     * Fragment manager from the latest setupRootLayout call; it stays null until then, and
     * updateRootLayout skips work while it is null.
     */
    private var creator: E_2? = null

    init {
        // Rebuilds the root layout whenever the configuration or the project tag changes.
        coroutineScope.launch {
            // combine waits until both filtered flows have emitted once, and collectLatest cancels
            // a rebuild still running when a newer value arrives.
            combine(
                configurationManager.configurationFlow.filterNotNull(),
                sectionBundleIdProvider.projectFlow.filterNotNull(),
            ) { configuration, _ -> configuration }
                .collectLatest { updateRootLayout() }
        }
    }

    override fun setupRootLayout(owner: F_2, isRecreated: Boolean): Flow<RootLayout> {
        creator = owner
        // On recreation no rebuild is started, and the caller receives the layout already held in
        // RootLayoutState.
        if (!isRecreated) {
            coroutineScope.launch {
                updateRootLayout()
            }
        }
        return RootLayoutState.layout.filterNotNull()
    }

    /**
     * Reads current state rather than the combined flow's values, so it works the same whether
     * called from init or from setupRootLayout.
     */
    private suspend fun updateRootLayout() {
        val rootViewConfiguration = configurationManager.configuration
        val currentCreator = creator
        if (rootViewConfiguration != null && currentCreator != null) {
            val onboardingTemplates = onboardingTemplatesRepository.configuration.value?.templates ?: emptyList()
            // Onboarding is shown when at least one template passes the condition evaluator; a
            // missing repository configuration yields an empty list and so the feature layout.
            val showOnboarding = onboardingTemplates.filterMatching(conditionSetEvaluator).isNotEmpty()
            val featureInfo = rootViewConfiguration.feature
            val layout: j = if (showOnboarding) {
                // The redirection hash comes from the feature's params and lets the onboarding
                // flow continue to that feature.
                val redirectionHash = layoutFactory
                    .createMissingParamsError(featureInfo)
                    .getRedirection(featureInfo.params)
                val onboardingContext = OnboardingContext(
                    redirectionHash = redirectionHash,
                    onboardingTemplates = onboardingTemplates,
                    featureInfo = featureInfo,
                    isFromRoot = true,
                )
                OnboardingLayout.create(onboardingContext)
            } else {
                layoutFactory.createLayout(featureInfo)
            }
            // Registering the listener and replacing the published layout happen on the main
            // thread.
            withContext(Dispatchers.Main) {
                val rootLayout = RootLayout()
                // The attacher gets a reference to itself so that it can unregister once done.
                val attacherRef = Ref.ObjectRef<RootLayoutAttacher>()
                val attacher = RootLayoutAttacher(rootLayout, attacherRef, layout)
                attacherRef.element = attacher
                currentCreator.addFragmentOnAttachListener(attacher)
                // Publishing the new RootLayout emits it to every collector of the flow from
                // setupRootLayout, and the pending state is then reset.
                RootLayoutState.mutableLayout.value = rootLayout
                RootLayoutState.pendingState = PendingState(null)
            }
        }
    }
}
