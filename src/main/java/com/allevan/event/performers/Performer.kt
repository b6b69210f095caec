package com.allevan.event.performers

import lorroren.lists.config.Filterable

/** A performer of the event, with the tags that filters test. */
data class Performer(
    val id: String,
    val name: String?,
    val tags: List<String>,
) : Filterable.Identifiable<String> {
    override fun getItemId(): String = id
}
