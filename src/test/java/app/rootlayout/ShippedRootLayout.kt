package app.rootlayout

import android.os.Looper
import com.allevan.lorroren.rootview.RootViewConfiguration
import contentmanager.ContentManager
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplatesRepository
import org.robolectric.Shadows.shadowOf

/**
 * Once the start has applied the shipped content (its root view and onboarding templates), puts a
 * test's [templates] and root view [configuration] in their place.
 */
fun replaceShippedRootLayout(configuration: RootViewConfiguration, templates: OnboardingConfiguration?) {
    val end = System.currentTimeMillis() + 60_000
    while (di.get<ContentManager>().currentContent == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    (di.get<OnboardingTemplatesRepository>() as ConcreteOnboardingTemplatesRepository).configuration.value = templates
    di.get<RootViewConfigurationManager>().configuration = configuration
}
