package app.rootlayout

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.rootview.RootViewConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonElement
import navigation.feature.TextLayout
import navigation.feature.initializer.FeatureInitializer
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboarding.OnboardingTemplatesRepository
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import project.CurrentProjectTagProvider
import registry.ComponentRegistrar
import rootview.RootLayout
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class RootLayoutTest {
    private val project = MutableStateFlow<String?>("p1")

    @Before
    fun bindFeaturesAndProject() {
        val registrar = ComponentRegistrar(di.container())
        listOf("main", "page").forEach { name ->
            registrar.bind(FeatureInitializer::class, BindingScopeType.PROVIDER, FeatureKey(name)) { _, _ ->
                object : FeatureInitializer {
                    override fun createLayout(parameters: JsonElement?) =
                        TextLayout().apply { arguments = Bundle().apply { putString("text", "$name $parameters") } }
                    override fun getKey() = FeatureKey(name)
                    override fun getRedirection(parameters: JsonElement?) = RedirectionHash(getKey())
                }
            }
        }
        registrar.bind(CurrentProjectTagProvider::class, BindingScopeType.SINGLETON, Unit) { _, _ ->
            object : CurrentProjectTagProvider {
                override val project get() = this@RootLayoutTest.project.value
                override val projectFlow = this@RootLayoutTest.project
            }
        }
        di.get<RootViewConfigurationManager>().configuration = RootViewConfiguration(FeatureInfo(FeatureKey("main")))
    }

    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java,
        Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get().also { idle() }

    private fun LauncherActivity.shown(): String {
        val root = supportFragmentManager.findFragmentById(containerId()) as RootLayout
        var fragment = root.childFragmentManager.findFragmentById(root.containerId)!!
        if (fragment is OnboardingLayout) fragment = fragment.childFragmentManager.fragments.last()
        return (fragment.view as TextView).text.toString()
    }

    @Test
    fun mainLayoutShowsAndFollowsTheRootConfiguration() {
        val activity = launch()
        assertEquals("main null", activity.shown())
        di.get<RootViewConfigurationManager>().configuration =
            RootViewConfiguration(FeatureInfo(FeatureKey("main"), kotlinx.serialization.json.JsonPrimitive(2)))
        idle()
        assertEquals("main 2", activity.shown())
    }

    @Test
    fun onboardingPagesShowFirstThenTheMainLayout() {
        (di.get<OnboardingTemplatesRepository>() as ConcreteOnboardingTemplatesRepository).configuration.value =
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(OnboardingPageInfo("p1", OnboardingPageKey("page", 1))))))
        val activity = launch()
        assertEquals("page null", activity.shown())
        val root = activity.supportFragmentManager.findFragmentById(activity.containerId()) as RootLayout
        (root.childFragmentManager.findFragmentById(root.containerId) as OnboardingLayout).next()
        idle()
        assertEquals("main null", activity.shown())
        assertTrue(RootLayoutState.layout.value === root)
    }
}
