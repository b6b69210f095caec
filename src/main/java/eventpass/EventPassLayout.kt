/*
 * Shows an event pass. Its layout data is kept as JSON in the fragment arguments and decoded on
 * each read. The view is a white vertical column holding a name text and a barcode image. Once the
 * view exists, the pass view model is resolved from the app scope. Each barcode emission,
 * collected for the view's lifetime, fills both children.
 */
package eventpass

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.eventpass.EventPassViewModel
import app.performance.AppContextProvider
import com.allevan.thuzi.eventpass.initializer.EventPassLayoutData
import barcode.pdf417.Pdf417Encoder
import dependency.DependencyHelper
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import registration.BindingParams

/**
 * The event pass screen: the attendee's first name above the pass's barcode value drawn as a
 * PDF417 barcode, both from [EventPassViewModel.getBarcodeData]. An empty value draws no barcode.
 */
class EventPassLayout() : Layout() {
    /**
     * The no-arg constructor leaves the arguments unset, so reading layoutData after it fails.
     */
    constructor(data: EventPassLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(EventPassLayoutData.serializer(), data))
    }

    /**
     * Decodes again on each access, and throws when the arguments or the data entry are missing.
     */
    val layoutData: EventPassLayoutData
        get() = Json.decodeFromString(EventPassLayoutData.serializer(), requireArguments().getString(DATA)!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            addView(TextView(inflater.context).apply { textSize = 22f; setTextColor(Color.BLACK) })
            addView(ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = DependencyHelper.unwrap(
            AppContextProvider.scope().resolve(ViewModel::class, EventPassViewModel::class, BindingParams())
        ) as EventPassViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // The children are found by index, so this relies on onCreateView adding the text
            // first and the image second.
            viewModel.barcodeData.collect { data ->
                ((view as ViewGroup).getChildAt(0) as TextView).text = data.userFirstName
                (view.getChildAt(1) as ImageView).setImageBitmap(barcode(data.barcodeValue))
            }
        }
    }

    companion object DEFAULT {
        private const val DATA = "data"
        private const val MARGIN = 20

        /** The value as a black-on-white PDF417 bitmap (barcode/pdf417), with a white margin; null for an empty value. */
        fun barcode(value: String): Bitmap? {
            // An empty value skips encoding, and the null clears the image.
            if (value.isEmpty()) return null
            val rows = Pdf417Encoder.encode(value, 2, 6)
            // Each grid cell becomes one pixel: a grid of 3 rows and 100 columns gives a 140 by 43
            // bitmap with MARGIN 20.
            val bitmap = Bitmap.createBitmap(rows[0].size + 2 * MARGIN, rows.size + 2 * MARGIN, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            // The grid holds the symbol's rows bottom-up.
            for (y in rows.indices) for (x in rows[y].indices) {
                // With 3 rows and MARGIN 20, grid row 0 lands on pixel row 22 and row 2 on pixel
                // row 20.
                if (rows[y][x].toInt() == 1) bitmap.setPixel(x + MARGIN, rows.size - 1 - y + MARGIN, Color.BLACK)
            }
            return bitmap
        }
    }
}
