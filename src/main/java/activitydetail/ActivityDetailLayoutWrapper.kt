/*
 * Builds the screen in code. The route data travels as JSON in the fragment's arguments and is
 * decoded when the view is created. It is then matched by id against the content's activities to
 * fill the text rows. A coroutine on the view's lifecycle scope follows the kept-id store and
 * relabels and rewires the button on each emission.
 */
package activitydetail

import activities.ActivitiesListLayoutWrapper
import activities.ContentActivitiesRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.allevan.event.R
import com.allevan.event.activity.ActivityDetailLayoutData
import com.allevan.lorroren.list.initializer.ListProvider
import favorites.FavoriteIdRef
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import schedule.ScheduleStore

/**
 * The "Event.ActivityDetail" screen: the activity of the route's "activityId" as the content gives
 * it (the params' title and subtitle first), its description and tags, and a button that adds it
 * to my activities or removes it.
 */
class ActivityDetailLayoutWrapper() : Layout() {
    constructor(data: ActivityDetailLayoutData) : this() {
        // Kept as a JSON string under DATA so that getLayoutData can read it back from the
        // arguments.
        arguments = bundleOf(DATA to Json.encodeToString(ActivityDetailLayoutData.serializer(), data))
    }

    /**
     * Throws if the arguments lack DATA, so the screen must be built through the data constructor.
     */
    fun getLayoutData(): ActivityDetailLayoutData = Json.decodeFromString(ActivityDetailLayoutData.serializer(), requireArguments().getString(DATA)!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val data = getLayoutData()
        // Null when no activity has this id or the content file is missing; then only the params'
        // own fields show.
        val activity = di.get<ContentActivitiesRepository>().activities().firstOrNull { it.itemId == data.id }
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Each non-null value becomes one text row, in this order, and the params win over the
        // content. An empty tag list joins to "" and turns to null, so no blank row appears.
        listOfNotNull(data.title ?: activity?.name, data.subtitle ?: activity?.subtitle, activity?.description, (data.tags ?: activity?.tags)?.joinToString(", ")?.ifEmpty { null })
            .forEach { page.addView(TextView(context).apply { text = it }) }
        // Looked up by the activities list provider's title, so the button works on the same store
        // that list uses.
        val store = di.get<ScheduleStore<Long>>(di.get<ListProvider>(ActivitiesListLayoutWrapper.PROVIDER).getTitle())
        val button = Button(context)
        page.addView(button)
        lifecycleScope.launch {
            store.observeValues().collect { kept ->
                val mine = data.id in kept
                button.setText(if (mine) R.string.removeFromMyActivities else R.string.addToMyActivities)
                // The listener is replaced on each emission so that a tap acts on the latest
                // membership. For example, with kept = {5} and id 5, a tap removes 5, and the next
                // emission flips the label and listener to add.
                button.setOnClickListener { if (mine) store.remove(FavoriteIdRef(data.id)) else store.add(FavoriteIdRef(data.id)) }
            }
        }
        return page
    }

    private companion object {
        const val DATA = "data"
    }
}
