/*
 * Builds the list in code with no layout file: a ScrollView holding a vertical LinearLayout that
 * show empties and refills. The data travel in the arguments as JSON. Once the view exists, the
 * latest non-null database and the My Schedule id set are combined, and each change in either
 * reruns the query on the IO dispatcher and redraws the list.
 */
package reminderslayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.timezone.TimeZoneProvider
import com.allevan.event.R
import com.allevan.event.dao.EventDatabase
import com.allevan.event.reminders.RemindersLayoutData
import database.DatabaseHelper
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import layout.Layout
import schedule.ScheduleStore

/**
 * The schedule reminders screen: each item the user keeps in My Schedule, with the time its first
 * slot starts (when its reminder is due), soonest first, read from the event database; a line
 * says so when there are none. It follows both the database and My Schedule.
 */
class LayoutResult() : Layout() {
    /**
     * Stores the encoded data in the arguments; a fragment rebuilt through the empty constructor
     * reads the same arguments back.
     */
    constructor(data: RemindersLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(RemindersLayoutData.serializer(), data))
    }

    /**
     * Decodes again on each read and throws when the arguments or the DATA string are missing.
     */
    val data: RemindersLayoutData
        get() = Json.decodeFromString(RemindersLayoutData.serializer(), requireArguments().getString(DATA)!!)

    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
            addView(list)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mySchedule = di.get<ScheduleStore<Long>>("MySchedule")
        val databases = di.get<DatabaseHelper>().getDatabase().filterNotNull()
        // Scoped to the view's lifecycle, so collection stops when the view is destroyed and list
        // is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(databases, mySchedule.observeValues()) { database, ids ->
                withContext(Dispatchers.IO) { reminders(database, ids) }
            }.collect(::show)
        }
    }

    /**
     * Skips the query when nothing is kept. With ids 3 and 7 the SQL gets two placeholders and the
     * args "3" and "7"; each item yields its title and the smallest start of its slots, null when
     * it has no slot, and such items sort first in SQLite.
     */
    private fun reminders(database: EventDatabase, ids: Set<Long>): List<Pair<String?, String?>> {
        if (ids.isEmpty()) return emptyList()
        val sql = "SELECT s.title, MIN(t.start) AS first FROM ScheduleItemEntity s LEFT JOIN TimeSlotEntity t ON t.eventId = s.id" +
            " WHERE s.id IN (${ids.joinToString(",") { "?" }}) GROUP BY s.id ORDER BY first"
        // use closes the cursor; List steps moveToNext once per row, so the pairs keep the query's
        // order.
        return database.openHelper.readableDatabase.query(sql, ids.map { it.toString() }.toTypedArray()).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) to c.getString(1) }
        }
    }

    private fun show(reminders: List<Pair<String?, String?>>) {
        // Cleared first so each emission replaces the earlier rows instead of adding to them.
        list.removeAllViews()
        if (reminders.isEmpty()) {
            list.addView(TextView(requireContext()).apply { setText(R.string.noReminders) })
            return
        }
        val zone = di.get<TimeZoneProvider>().getZoneId()
        for ((title, start) in reminders) {
            list.addView(TextView(requireContext()).apply {
                // The start text is parsed as a zoned date-time and shown in the provider's zone,
                // so 10:00Z shows as 12:00 in a UTC+2 zone; a null title or start is left out.
                text = listOfNotNull(title, start?.let { TIME.format(ZonedDateTime.parse(it).withZoneSameInstant(zone)) }).joinToString("\n")
            })
        }
    }

    private companion object {
        const val DATA = "data"
        val TIME: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    }
}
