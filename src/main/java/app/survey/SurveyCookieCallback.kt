package app.survey

import android.webkit.ValueCallback
import webview.ConcreteSurveyLayout

/** Loads the survey once its cookie is written. */
class SurveyCookieCallback(private val layout: ConcreteSurveyLayout<*>) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        if (layout.view != null) layout.loadPage()
    }
}
