package details.events

import com.allevan.lorroren.navigation.route.Route

/** Analytics event: an item of the details screen opened from [route] was selected. */
data class DetailsEvent(val route: Route?, val id: String?, val title: String?)
