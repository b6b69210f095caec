package locale

import java.util.Locale

/** The app's locale, as the push registration sends it. */
class LocaleProvider private constructor() {
    fun currentLocale(): Locale = di.rootScope.locale

    companion object {
        private val instance = LocaleProvider()

        @JvmStatic
        fun instance(): LocaleProvider = instance
    }
}
