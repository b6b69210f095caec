/*
 * Serializable content record for a schedule item, with equality, hash and string form written out
 * by hand over all nine properties. Optional fields default to null or to empty lists, so JSON may
 * omit them.
 */
package com.allevan.event.scheduleItem.content

import kotlinx.serialization.Serializable

/**
 * id, activityId, name and photos have no defaults, so decoding fails if any is absent.
 */
@Serializable
class ContentScheduleItem(
    val id: Long,
    val activityId: Long,
    val stageId: Long? = null,
    val name: String,
    val subtitle: String? = null,
    val description: String? = null,
    val photos: List<String>,
    val tags: List<String> = emptyList(),
    val performerIds: List<String> = emptyList(),
) {
    /**
     * Lists compare element by element in order, so the same photos in a different order make two
     * items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentScheduleItem) return false

        if (id != other.id) return false
        if (activityId != other.activityId) return false
        if (stageId != other.stageId) return false
        if (name != other.name) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (photos != other.photos) return false
        if (tags != other.tags) return false
        if (performerIds != other.performerIds) return false

        return true
    }

    /**
     * Combines the same nine properties that equals checks, so equal items hash alike; null
     * optional fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + activityId.hashCode()
        result = 31 * result + (stageId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + photos.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + performerIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentScheduleItem(id=$id, activityId=$activityId, stageId=$stageId, " +
                "name=$name, subtitle=$subtitle, description=$description, " +
                "photos=$photos, tags=$tags, performerIds=$performerIds)"
    }
}
