/*
 * Keeps its layout data as JSON in its arguments and builds a scrolling vertical list. The list is
 * refilled each time the inbox view model emits an event. The fetch runs on the view model's own
 * scope, while the events are collected on the view's lifecycle scope. Each call to show rebuilds
 * every row.
 */
package inboxlayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.imageservice.ImageService
import app.imageservice.ImageState
import com.allevan.lorroren.inbox.FetchNotificationsCoroutine
import com.allevan.lorroren.inbox.InboxLayoutData
import com.allevan.lorroren.inbox.InboxViewModel
import com.allevan.lorroren.inbox.Notifications
import com.allevan.lorroren.navigation.route.RouteResolver
import fragments.Navigator
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout

/**
 * The inbox screen: fetches the notifications from the layout's inbox API URL, then lists the
 * stored ones by day in the layout's time zone (the device's when none), or shows the empty-state
 * image when there are none. A notification with a link opens it on tap.
 */
class InboxLayout() : Layout() {
    constructor(data: InboxLayoutData) : this() {
        // The data goes through the arguments so that recreation with the empty constructor still
        // finds it. The data getter decodes it again on every read.
        arguments = bundleOf(DATA to Json.encodeToString(InboxLayoutData.serializer(), data))
    }

    val data: InboxLayoutData
        get() = Json.decodeFromString(InboxLayoutData.serializer(), requireArguments().getString(DATA)!!)

    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
            addView(list)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = di.get<ViewModel>(InboxViewModel::class.java) as InboxViewModel
        // A timezone in the data must be a valid zone ID, or ZoneId.of throws. When there is none,
        // days follow the device's zone.
        val zone = data.timezone?.let(ZoneId::of) ?: ZoneId.systemDefault()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each event regroups the notifications by day in that zone and redraws the list; the
            // event's own value is not read.
            viewModel.events.collect { show(viewModel.groupByDay(zone)) }
        }
        // A system property "inboxApiUrl", when set, takes the place of the URL in the data.
        viewModel.scope.launch { FetchNotificationsCoroutine(viewModel, System.getProperty("inboxApiUrl") ?: data.inboxApiUrl).run() }
    }

    private fun show(groups: Map<*, *>) {
        // Clearing first makes each show a full rebuild, so repeated events never stack extra
        // rows.
        list.removeAllViews()
        if (groups.isEmpty()) {
            val image = ImageView(requireContext())
            list.addView(image)
            val images = di.get<ImageService>().getImageDrawable(data.emptyStateImage, true, true, null)
            viewLifecycleOwner.lifecycleScope.launch {
                images.collect { state -> image.setImageDrawable((state as ImageState).drawable) }
            }
            return
        }
        for ((day, items) in groups) {
            // Map keys must be ZonedDateTime and values must be lists of notifications, or the
            // casts throw. Days appear in the map's own iteration order.
            list.addView(TextView(requireContext()).apply { text = DAY.format(day as ZonedDateTime) })
            for (item in items as List<*>) {
                val notification = item as Notifications.Notification
                list.addView(TextView(requireContext()).apply {
                    // Title and message go on separate lines, and either is left out when null.
                    // When both are null the text is empty.
                    text = listOfNotNull(notification.title, notification.message).joinToString("\n")
                    notification.onTap?.let { onTap ->
                        setOnClickListener {
                            val navigator = di.get<Navigator>()
                            // A route that doesn't resolve does nothing.
                            di.get<RouteResolver>().resolve(onTap.routeLink, navigator)?.let(navigator::open)
                        }
                    }
                })
            }
        }
    }

    private companion object {
        const val DATA = "data"
        /**
         * The FULL style writes the date in the device locale's longest form, weekday included.
         */
        val DAY: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
    }
}
