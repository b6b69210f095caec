/*
 * Shows one schedule item from the event database and keeps the page current. onViewCreated reads
 * the item again on the IO dispatcher each time the database flow emits a non-null database. It
 * combines that with the My Schedule ids, so the page is redrawn whenever either changes. detail
 * runs two queries: the item's time slots, and its title with its performer's name. show clears
 * the page and adds text rows and a toggle button. The id is kept in the arguments bundle, not in
 * a field, and is read back with requireArguments.
 */
package com.allevan.event.scheduleItem.ui.scheduledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.events.timeslots.TimeSlotEntity
import app.timezone.TimeZoneProvider
import com.allevan.event.R
import com.allevan.event.dao.EventDatabase
import database.DatabaseHelper
import favorites.FavoriteIdRef
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.Layout
import schedule.ScheduleStore
import timeslot.TimeSlotMapper

/**
 * A schedule item's screen: its title, its performer and each of its time slots in the app's time
 * zone, from the event database, with a button that adds it to My Schedule or removes it.
 */
class ScheduleItemDetailFragment() : Layout() {
    constructor(scheduleItemId: Long) : this() {
        arguments = bundleOf(ID to scheduleItemId)
    }

    private class Detail(val title: String?, val performer: String?, val times: List<String>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong gives 0 when the key is absent, as with the no-argument constructor alone.
        val id = requireArguments().getLong(ID)
        val store = di.get<ScheduleStore<Long>>("MySchedule")
        val details = di.get<DatabaseHelper>().getDatabase().filterNotNull().map { withContext(Dispatchers.IO) { detail(it, id) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty collect keeps the combined flow running for the view's lifetime, since
            // show itself does the drawing.
            combine(details, store.observeValues()) { detail, kept -> show(view as LinearLayout, detail, id in kept, id, store) }.collect {}
        }
    }

    private fun detail(database: EventDatabase, id: Long): Detail {
        val db = database.openHelper.readableDatabase
        val zone = di.get<TimeZoneProvider>().getZoneId()
        // Slots are matched on eventId, which holds the item's id, passed as a string argument,
        // and are ordered by the stored start column.
        val times = db.query("SELECT id, eventId, dayOfEvent, start, end FROM TimeSlotEntity WHERE eventId = ? ORDER BY start", arrayOf<Any?>(id.toString())).use { c ->
            List(c.count) {
                // The cursor is moved before each read, so the list gets exactly count rows.
                c.moveToNext()
                val slot = TimeSlotMapper.toTimeSlot(TimeSlotEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)))
                // A slot without a start shows its day instead, and one without an end shows a
                // single time. When both are present, the two times are joined by " - " after
                // conversion to the app zone.
                listOfNotNull(slot.start ?: slot.dayOfEvent, slot.end).joinToString(" - ") { TIME.format(it.withZoneSameInstant(zone)) }
            }
        }
        // The LEFT JOIN keeps an item with no performer, whose name is then null. When no item row
        // is found, a Detail is still built, holding only the times.
        return db.query("SELECT s.title, p.name FROM ScheduleItemEntity s LEFT JOIN PerformerEntity p ON p.id = s.performerId WHERE s.id = ?", arrayOf<Any?>(id.toString())).use { c ->
            if (c.moveToNext()) Detail(c.getString(0), c.getString(1), times) else Detail(null, null, times)
        }
    }

    private fun show(page: LinearLayout, detail: Detail, inMySchedule: Boolean, id: Long, store: ScheduleStore<Long>) {
        page.removeAllViews()
        (listOfNotNull(detail.title, detail.performer) + detail.times).forEach { page.addView(TextView(page.context).apply { text = it }) }
        page.addView(Button(page.context).apply {
            setText(if (inMySchedule) R.string.removeFromMySchedule else R.string.addToMySchedule)
            // The handler uses inMySchedule as it was when drawn. The store change then emits
            // again and redraws the button with the other label.
            setOnClickListener { if (inMySchedule) store.remove(FavoriteIdRef(id)) else store.add(FavoriteIdRef(id)) }
        })
    }

    private companion object {
        const val ID = "scheduleItemId"
        /**
         * Formats each slot bound as a medium date with a short time.
         */
        val TIME: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    }
}
