package app.performance

import android.content.Context
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import scope.BindingScope

/**
 * The app's context as ProviderBindings(3) builds it; its companion is the global accessor of the
 * app's container. The shrinker merged Firebase Performance's log wrapper into this class: the
 * instance that [PerformanceLogger] creates with a kind, and shares as [sharedInstance], holds nothing.
 */
class AppContextProvider(
    val json: Se.b_2?,
    val context: Context?,
    val appSettings: AppSettings?,
    val singleThreadScope: CoroutineScope?,
) {
    constructor(kind: Int) : this(null, null, null, null)

    companion object {
        /** The app's time zone, as the container binds it. */
        @JvmStatic
        fun timeZoneProvider(): app.timezone.TimeZoneProvider = di.get()

        @JvmField
        var sharedInstance: AppContextProvider? = null

        @JvmStatic
        fun scope(): BindingScope = di.rootScope

        @JvmStatic
        fun getScope(): BindingScope = scope()

        @JvmStatic
        fun container(): BindingScope = scope()

        @JvmStatic
        fun current(): BindingScope = scope()

        @JvmStatic
        fun getInstance(): BindingScope = scope()

        @JvmStatic
        fun getRootScope(): BindingScope = scope()

        @JvmStatic
        fun rootScope(): BindingScope = scope()

        @JvmStatic
        fun appScope(): BindingScope = scope()

        @JvmStatic
        fun getContainer(): BindingScope = scope()

        @JvmStatic
        fun di(): BindingScope = scope()

        @JvmStatic
        fun resolver(): BindingScope = scope()

        @JvmStatic
        fun getResolver(): BindingScope = scope()

        @JvmStatic
        fun getAppContext(): BindingScope = scope()

        @JvmStatic
        fun get(): BindingScope = scope()

        @JvmStatic
        fun instance(): BindingScope = scope()

        @JvmStatic
        fun themeContext(): BindingScope = scope()

        /** Compose's changed flags of a recomposing call, as the renamed code calls it. */
        @JvmStatic
        fun updateChangedFlags(flags: Int): Int = Q5.b_2.F(flags)
    }
}
