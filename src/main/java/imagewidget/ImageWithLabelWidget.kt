/*
 * Builds a vertical column holding an image, a title and a body inside the widget. Each bind fills
 * the column from image-with-label parameters, and a tap detector is attached only when the
 * parameters carry a tap action.
 */
package imagewidget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import app.widget2.WidgetTapAction
import app.widget2.WidgetTouchHandler
import binding.ViewBinding
import com.allevan.lorroren.widgets.initializer.ImageWithLabelWidgetParameters
import condition.ConditionValue
import navigation.TapOrigin
import support.ImageRequests
import support.TapGestureDetector
import ui.dpToPx
import widgets.BaseWidget

/** The image with label widget: its image, title and body; a tap on one with a route is tracked, then opens the route. */
class ImageWithLabelWidget(context: Context) : BaseWidget(context, null, 0), ViewBinding {
    private val column = LinearLayout(context).also {
        it.orientation = LinearLayout.VERTICAL
        // The column fills the widget's width and wraps its height. The image inside it is a fixed
        // 120 dp tall.
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
    val image = ImageView(context).also { column.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 120.dpToPx())) }
    val title = TextView(context).also { column.addView(it) }
    val body = TextView(context).also { column.addView(it) }

    override fun bindWidget(params: ConditionValue<*>, screenName: String, origin: TapOrigin, imageRequests: MutableList<Any?>) {
        params as ImageWithLabelWidgetParameters
        title.text = params.title
        body.text = params.body
        // A missing body takes no space, and a later bind that has a body shows it again.
        body.visibility = if (params.body == null) GONE else VISIBLE
        // The load request goes into imageRequests for the caller to keep. It is tied to the tap
        // origin's lifecycle owner.
        imageRequests.add(ImageRequests.load(image, params.imageName, origin.lifecycleOwner(), true, true))
        // Without onTap the listener is cleared, so a reused widget drops the tap handling from
        // its previous bind.
        val onTap = params.onTap ?: return setOnTouchListener(null)
        setOnTouchListener(TapGestureDetector(context, WidgetTouchHandler(this, 1), WidgetTapAction(this, params, screenName, onTap.routeLink, origin, 1)))
    }

    override fun getTrackingId(params: ConditionValue<*>): String? = (params as ImageWithLabelWidgetParameters).onTap?.analytics?.itemName

    override fun getWidgetCategory(): String = "image_with_label_widget"

    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}
