package app.norritia

import android.os.Looper
import android.widget.TextView
import app.filter.FilterViewModel
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.multiproject.NorriTiaLayoutData
import com.allevan.lorroren.navigation.route.NorriTiaRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON

@RunWith(RobolectricTestRunner::class)
class NorriTiaFragmentTest {
    /** The switcher lists its title row and one row per project; a tap selects a project in its view model (FilterViewModel, bound by ListsModule), and Continue goes to its configuration. */
    @Test
    fun listsProjectsAndContinues() {
        var continued = 0
        val registrar = ComponentRegistrar(di.container())
        registrar.bind(app.timezone.TimeZoneProvider::class, SINGLETON, Unit) { _, _ -> app.timezone.TimeZoneProvider { java.time.ZoneOffset.UTC } }
        registrar.bind(NorriTiaRouter::class, SINGLETON, Unit) { _, _ -> object : NorriTiaRouter { override fun goToProjectConfigurationScreen() { continued++ } } }
        val data = NorriTiaLayoutData(listOf(
            NorriTiaLayoutData.Project("festival", NorriTiaLayoutData.LogoImage(), NorriTiaLayoutData.Dates("2026-07-01T10:00:00Z", "2026-07-03T22:00:00Z"), "Summer"),
            NorriTiaLayoutData.Project("fair", NorriTiaLayoutData.LogoImage()),
        ))
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val fragment = NorriTiaFragment(data)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val rows = fragment.binding.recyclerView
        assertEquals(3, rows.childCount)
        assertEquals("lorroRen.project_switcher.title", ((rows.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals("festival\n1 Jul 2026 - 3 Jul 2026", ((rows.getChildAt(1) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        rows.getChildAt(2).performClick()
        assertEquals("fair", fragmentViewModel(fragment).getSelectedTagName())
        fragment.binding.continueButton.performClick()
        assertEquals(1, continued)
    }

    private fun fragmentViewModel(fragment: NorriTiaFragment): FilterViewModel =
        androidx.lifecycle.ViewModelProvider(fragment, common.ViewModelFactory(null))[FilterViewModel::class.java]
}
