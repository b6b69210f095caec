package fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTrackable
import analytics.track
import com.allevan.lorroren.color.DefaultColors
import condition.ConditionValue
import theme.AppTheme
import webpage.WebPageBinding

/**
 * A screen that shows its layout data's page in a web view. The data travels in the arguments as
 * JSON and is read back by [onDecodeString].
 */
abstract class LayoutFragment<T : ConditionValue<T>>(data: T?) : layout.Layout() {
    init {
        if (data != null) arguments = Bundle().apply { putString(DATA, data.toJsonString()) }
    }

    abstract fun onDecodeString(encodedData: String): T

    val data: T by lazy { onDecodeString(requireArguments().getString(DATA)!!) }

    fun getLayoutData(): T = data

    lateinit var binding: WebPageBinding

    open val statusBarColors: DefaultColors.StatusBar get() = AppTheme.statusBar()

    open val isToolbarVisible: Boolean get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebPageBinding.inflate(inflater, container).also { binding = it }.root

    /** Tracks the event that [event] builds. */
    fun trackEvent(event: () -> AnalyticsTrackable) = app.appContext().track(event())

    /** The activity the screen is in; null once detached. */
    fun C(): Activity? = activity
}

private const val DATA = "data"

