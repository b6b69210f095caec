/*
 * Shows the badges as a scrolling column built in code. The arguments carry the layout data as
 * JSON. onViewCreated resolves the badges view model from the app's container and redraws the list
 * from each badge list its flow emits. The view tree is a ScrollView whose single child is the
 * vertical list that show fills. Collection runs in the view lifecycle's scope, so it stops when
 * the view is destroyed and starts again with a new view.
 */
package badges

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.badges.BadgeViewData
import app.badges.BadgesRepositoryImpl
import app.performance.AppContextProvider
import com.allevan.app.R
import com.allevan.thuzi.badges.initializer.BadgesLayoutData
import dependency.DependencyHelper
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import registration.BindingParams

/**
 * The "Thuzi.Badges" screen: one row per badge of the catalog, with its name, description and
 * whether the attendee earned it (a gold disc and "Earned", or a grey disc and "Not earned yet"),
 * from [BadgesRepositoryImpl.badges].
 */
internal class BadgesLayout() : Layout() {
    /**
     * The platform recreates fragments through the empty constructor, so the data is kept in the
     * arguments, which survive that and are read back by layoutData.
     */
    constructor(data: BadgesLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(BadgesLayoutData.serializer(), data))
    }

    /**
     * Decoded again from the arguments on each read; fails when the fragment was built without
     * data.
     */
    val layoutData: BadgesLayoutData
        get() = Json.decodeFromString(BadgesLayoutData.serializer(), requireArguments().getString(DATA)!!)

    /**
     * Only the bare containers are built here; the rows are added later by show.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply { addView(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = DependencyHelper.unwrap(
            AppContextProvider.scope().resolve(ViewModel::class, BadgesRepositoryImpl::class, BindingParams())
        ) as BadgesRepositoryImpl
        // Child 0 is the vertical list that onCreateView placed inside the ScrollView.
        val list = (view as ViewGroup).getChildAt(0) as LinearLayout
        viewLifecycleOwner.lifecycleScope.launch { viewModel.badges.collect { show(list, it) } }
    }

    private fun show(list: LinearLayout, badges: List<BadgeViewData>) {
        // Each emission clears the list and redraws every row, so a changed earned state replaces
        // the old rows instead of adding to them.
        list.removeAllViews()
        // An empty list shows only the empty message, because the loop below then adds nothing.
        if (badges.isEmpty()) list.addView(TextView(list.context).apply { setText(R.string.badges_empty) })
        badges.forEach { badge ->
            list.addView(LinearLayout(list.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                tag = badge.id
                addView(View(context).apply {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(if (badge.isEarned) EARNED else NOT_EARNED)
                    }
                    // LayoutParams are in pixels, so the disc is 48 pixels square at any screen
                    // density.
                    layoutParams = LinearLayout.LayoutParams(MARK, MARK)
                })
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { text = badge.name; textSize = 18f })
                    addView(TextView(context).apply { text = badge.description })
                    // The third line repeats the disc's earned state as text, chosen from the same
                    // isEarned flag.
                    addView(TextView(context).apply { setText(if (badge.isEarned) R.string.badge_earned else R.string.badge_not_earned) })
                })
            })
        }
    }

    companion object DEFAULT {
        /** The screen's delegated-property table, as its lambdas read it: it holds none. */
        @JvmField val delegatedProperties = arrayOf<od.KProperty<Any>>()
        private const val DATA = "data"
        private const val MARK = 48
        private val EARNED = Color.rgb(0xD4, 0xA0, 0x17)
        private val NOT_EARNED = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
