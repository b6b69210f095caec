/*
 * Binds a text-on-image widget: it fills the title and optional body, shows the image from the
 * image service and keeps it updated while the parent fragment's lifecycle scope runs, and sets up
 * a tap detector only when the parameters carry a tap action. The binding builds the views in
 * code, image first and then a fixed-height control bar pinned to the image's bottom, so the bar
 * lies over the image's lower part. The coroutine that follows image updates goes into the view
 * pool as an entry whose action cancels it.
 */
package ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.imageservice.ImageService
import app.imageservice.ImageState
import binding.ViewBinding
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.widgets.initializer.TextOnImageWidgetParameters
import com.google.android.material.textview.MaterialTextView
import fragment.ScreenFragment
import fragments.Navigator
import kotlinx.coroutines.launch
import navigation.Origin
import pool.ViewPoolEntry
import support.TapGestureDetector
import ui.dpToPx
import widget.base.BaseWidget

/**
 * The text on image widget: its image, and over a control bar its title and, in the lines left below it, its body;
 * a tap on a widget with a route is tracked, then opens the route.
 */
class WidgetView(context: Context, private val imageService: ImageService) : BaseWidget<TextOnImageWidgetParameters>(context, null, 0) {
    private val binding = WidgetViewBinding(this)

    override fun bind(parameters: TextOnImageWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        binding.title.text = parameters.title.text
        binding.title.setTextColor(parameters.title.color.light)
        // A missing body sets the text to null, and the next steps leave its colour alone and hide
        // it.
        binding.body.text = parameters.body?.text
        parameters.body?.let { binding.body.setTextColor(it.color.light) }
        binding.body.visibility = if (parameters.body == null) GONE else VISIBLE
        // The listener runs before the control bar is drawn, after the title and body set above
        // have been laid out.
        binding.controlBar.viewTreeObserver.addOnPreDrawListener(BodyLineLimiter(this))
        val images = imageService.getImageDrawable(parameters.imageName, true, true, null)
        // The current image is shown at once, before any update arrives; a null state clears the
        // image.
        binding.image.setImageDrawable((images.value as ImageState?)?.drawable)
        (parentFragment as Fragment?)?.let { fragment ->
            val job = fragment.lifecycleScope.launch { images.collect { binding.image.setImageDrawable((it as ImageState).drawable) } }
            // Without a parent fragment nothing is collected, so only the image shown above stays.
            viewPool.add(ViewPoolEntry { job.cancel() })
        }
        // With no tap action, any touch listener from an earlier bind is cleared and bind ends
        // here.
        val onTap = parameters.onTap ?: return setOnTouchListener(null)
        // A parent that is not an Origin, or a null one, becomes an empty Origin object, so the
        // tap handler always gets one.
        val origin = parentFragment as? Origin ?: object : Origin {}
        setOnTouchListener(TapGestureDetector(context, TouchEventHandler(this), TapActionHandler(this, parameters, screenName, onTap.routeLink, origin)))
    }

    /** The analytics parameters of a tap. */
    fun buildTrackingParameters(parameters: TextOnImageWidgetParameters, screenName: String): Map<String, String> =
        @Suppress("UNCHECKED_CAST") (buildAnalyticsMap(parameters, screenName) as Map<String, String>)

    /** Opens the widget's route. */
    fun openRoute(origin: Origin, route: String) {
        // When the resolver returns null for the route, nothing is opened.
        di.get<RouteResolver>().resolve(route, origin)?.let { di.get<Navigator>().open(it) }
    }

    /**
     * This is null when there is no tap action or it has no analytics.
     */
    override fun getAnalyticsName(parameters: TextOnImageWidgetParameters): String? = parameters.onTap?.analytics?.itemName

    override fun getWidgetCategory(): String = "text_on_image_widget"

    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): WidgetViewBinding = binding
}

/** The text on image widget's views: the image, and the control bar of a set height that holds the title and the body. */
class WidgetViewBinding(private val root: BaseWidget<*>) : ViewBinding {
    @JvmField val image = ImageView(root.context).also {
        it.id = View.generateViewId()
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        // The image fills the full width at 180 dp high, and center-crop scales it to cover that
        // box.
        root.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 180.dpToPx()))
    }
    @JvmField val controlBar = LinearLayout(root.context).also {
        it.id = View.generateViewId()
        it.orientation = LinearLayout.VERTICAL
        // The bar is 96 dp high and its bottom is aligned with the image's bottom, so it covers
        // the lowest 96 of the image's 180 dp.
        root.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 96.dpToPx()).apply { bottomToBottom = image.id })
    }
    @JvmField val title = MaterialTextView(root.context).also { controlBar.addView(it) }
    /**
     * The body is added after the title, so it sits below the title in the vertical bar.
     */
    @JvmField val body = MaterialTextView(root.context).also { controlBar.addView(it) }

    override fun getRoot(): View = root
}
