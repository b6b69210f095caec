package onboardingview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.lorroren.FragmentManagerExtensionsKt
import app.performance.AppContextProvider
import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.onboarding.OnboardingContext
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import conditions.filterMatching
import conditions2.ConditionSetEvaluator
import dependency.DependencyHelper
import directories.onboardingDirectory
import features.FeatureKeys
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import layout.Layout
import logging.warn
import navigation.feature.NavigationFragment
import navigation.feature.initializer.FeatureLayoutProvider
import onboardingfactory.OnboardingPageBase
import pagestate.CompletedPagesHolder
import registration.BindingParams

/**
 * The onboarding: the pages of its templates, one after the other, each built by the page kind
 * bound under the page's key, else by the initializer bound under it (a page whose conditions don't
 * hold when it comes up, or that can't be built or is unavailable, is left out); a page finished is
 * recorded among the completed ones. After the last one, the feature the onboarding leads to takes
 * its place.
 */
class OnboardingLayout() : Layout(), app.navigation.NavigationHost, app.pages.PageIdHolder.PageController {
    private var containerId = View.generateViewId()
    private var index = 0
    /** The ids of the pages left out; they don't count among the pages. */
    private val leftOut = ArrayList<String>()

    val onboardingContext: OnboardingContext by lazy {
        Json.decodeFromString(OnboardingContext.serializer(), requireArguments().getString(CONTEXT)!!)
    }

    private val provider: FeatureLayoutProvider
        get() = DependencyHelper.unwrap(AppContextProvider.scope().resolve(FeatureLayoutProvider::class, Unit, BindingParams())) as FeatureLayoutProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        savedInstanceState?.let { containerId = it.getInt(CONTAINER, containerId) }
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        index = savedInstanceState?.getInt(INDEX) ?: 0
        savedInstanceState?.getStringArrayList(LEFT_OUT)?.let(leftOut::addAll)
        show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INDEX, index)
        outState.putInt(CONTAINER, containerId)
        outState.putStringArrayList(LEFT_OUT, leftOut)
    }

    /** Records the page showing as completed, then moves on to the next one, or out of the onboarding after the last. */
    fun next() = moveTo(index + 1)

    private fun moveTo(target: Int) {
        pages().getOrNull(index)?.let { page ->
            val handle = DependencyHelper.unwrap(AppContextProvider.scope().resolve(ContentManagerHandle::class, Unit, BindingParams())) as ContentManagerHandle
            val completed = CompletedPagesHolder(handle.storage.onboardingDirectory()).pages
            completed.set(completed.state.value + page.id)
        }
        index = target
        show()
    }

    /** The id of the page after [pageId]; empty after the last one. */
    fun pageAfter(pageId: String): String = pages().dropWhile { it.id != pageId }.getOrNull(1)?.id ?: ""

    override fun getPageState(): app.pages.PageState = object : app.pages.PageState {}

    /** A page asks to go on to the page [uri] (an id of a later page), or to the next page when no later page has that id. */
    override fun navigate(uri: String, instantNavigation: Boolean) =
        moveTo(pages().indexOfFirst { it.id == uri }.takeIf { it > index } ?: (index + 1))

    /** Each page's place among the onboarding's pages, those left out not counted. */
    override fun getOnboardingConfig() = content.OnboardingConfig { pageId ->
        val pages = pages().filter { it.id !in leftOut }
        pages.indexOfFirst { it.id == pageId }.takeIf { it >= 0 }?.let { content.PageContent(it, pages.size) }
    }

    private fun show() {
        val pages = pages()
        while (index < pages.size) {
            val page = pages[index]
            val layout = buildPage(page)
            if (layout != null) return FragmentManagerExtensionsKt.replaceFragment(childFragmentManager, containerId, layout, page.id)
            leftOut += page.id
            index++
        }
        val next = build(onboardingContext.featureInfo) ?: return
        (parentFragment as? NavigationFragment<*>)?.pushFeature(next, FeatureKeys.keyOf(next))
    }

    private fun pages(): List<OnboardingPageInfo> = onboardingContext.onboardingTemplates.flatMap { it.pages }

    private fun buildPage(page: OnboardingPageInfo): Fragment? {
        // a page whose conditions don't hold when it comes up is left out
        val evaluator = DependencyHelper.unwrap(AppContextProvider.scope().resolve(ConditionSetEvaluator::class, Unit, BindingParams())) as ConditionSetEvaluator
        if (listOf(page).filterMatching(evaluator).isEmpty()) return null
        val kind = try {
            AppContextProvider.scope().resolve(OnboardingPageBase::class, page.key, BindingParams())
        } catch (e: experience.MissingSecretException) {
            // a page whose part lacks its secret isn't built: the onboarding goes on without it
            return null.also { AppContextProvider.scope().logger.warn("Onboarding page ${page.key} is unavailable", e) }
        }
        if (!kind.found) return build(FeatureInfo(FeatureKey(page.key.name, page.key.version), page.params))
        val pageKind = kind.value as OnboardingPageBase
        return try {
            pageKind.createLayout(pageKind.parseParams(page.params ?: JsonNull), page.id) as Fragment
        } catch (e: OnboardingPageBase.PageException.Unavailable) {
            null
        }
    }

    private fun build(feature: FeatureInfo): Fragment? =
        try {
            provider.createLayout(feature)
        } catch (e: Throwable) {
            null.also { AppContextProvider.scope().logger.warn("Onboarding page ${feature.key} is unavailable", e) }
        }

    companion object {
        private const val CONTEXT = "onboardingContext"
        private const val INDEX = "onboardingPage"
        private const val LEFT_OUT = "onboardingPagesLeftOut"
        private const val CONTAINER = "onboardingContainer"

        @JvmStatic
        fun create(context: OnboardingContext): OnboardingLayout =
            OnboardingLayout().apply { arguments = bundleOf(CONTEXT to Json.encodeToString(OnboardingContext.serializer(), context)) }
    }
}
