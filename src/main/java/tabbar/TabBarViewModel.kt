package tabbar

import analytics.EventParameter
import analytics.track
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.performance.AppContextProvider
import app.tabbar.ui.TabBarTapEvent
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import conditions2.ConditionSetEvaluator
import di.get
import logging.warn
import navigation.feature.initializer.FeatureLayoutProvider
import tabanalytics.tabName

/** The tab bar's state holder: the condition resolver of its tabs, its analytics parameters, and the tabs' features. */
class TabBarViewModel : ViewModel() {
    val conditionResolver: ConditionSetEvaluator = get()

    /** The analytics parameters the tab bar sets; setting the tab name tracks a tab tap. */
    val analyticsParameters = AnalyticsParameters()

    /** The feature's layout, built by the initializer bound under its key; null (logged) when none is. */
    fun createFragment(origin: FeatureInfo): Fragment? = try {
        get<FeatureLayoutProvider>().createLayout(origin)
    } catch (e: Throwable) {
        null.also { AppContextProvider.scope().logger.warn("Tab feature ${origin.key} can't be opened", e) }
    }

    class AnalyticsParameters {
        val values: MutableMap<EventParameter, String> = object : HashMap<EventParameter, String>() {
            override fun put(key: EventParameter, value: String): String? {
                if (key == EventParameter.tabName) AppContextProvider.scope().track(TabBarTapEvent(value))
                return super.put(key, value)
            }
        }
    }
}
