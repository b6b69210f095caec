package app.performance

import android.content.Context
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import scope.BindingScope

/**
 * The app's context as ProviderBindings(3) builds it; its companion is the global accessor of the
 * app's container.
 */
class AppContextProvider(
    val json: Se.b_2,
    val context: Context,
    val appSettings: AppSettings,
    val singleThreadScope: CoroutineScope,
) {
    companion object {
        /** The app's time zone, as the container binds it. */
        @JvmStatic
        fun timeZoneProvider(): app.timezone.TimeZoneProvider = di.get()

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
    }
}
