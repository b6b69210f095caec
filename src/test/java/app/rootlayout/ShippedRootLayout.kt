package app.rootlayout

import android.os.Looper
import com.allevan.lorroren.rootview.RootViewConfiguration
import contentmanager.ContentManager
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplatesRepository
import org.robolectric.Shadows.shadowOf

/**
 * Once the start shows the shipped content's root layout (its root view and onboarding templates), puts
 * a test's [templates] and root view [configuration] in their place and waits for their root layout.
 */
fun replaceShippedRootLayout(configuration: RootViewConfiguration, templates: OnboardingConfiguration?) {
    val end = System.currentTimeMillis() + 60_000
    fun idleUntil(done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
    idleUntil { di.get<ContentManager>().currentContent != null && RootLayoutState.layout.value?.isAdded == true }
    val shipped = RootLayoutState.layout.value
    (di.get<OnboardingTemplatesRepository>() as ConcreteOnboardingTemplatesRepository).configuration.value = templates
    di.get<RootViewConfigurationManager>().configuration = configuration
    // the root layout of the test's configuration takes the shipped one's place
    idleUntil { RootLayoutState.layout.value.let { it !== shipped && it?.isAdded == true } }
}
