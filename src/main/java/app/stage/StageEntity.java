/*
 * Holds one stage as an immutable value with seven fields. name, photos and tags are passed to
 * m_2.e in the constructor, while subtitle, stageDetailLink and stageOrder may be null. equals and
 * hashCode both cover all seven fields, so entities with the same data match in hash-based
 * collections.
 */
package app.stage;

import app.layout.internal.StringBuilders;

import hd.m_2;

import java.util.List;

import util.HashCodeHelper;

public final class StageEntity {
    public final long id;
    public final String name;
    public final String subtitle;
    public final List<String> photos;
    public final List<String> tags;
    public final String stageDetailLink;
    public final Integer stageOrder;

    public StageEntity(long id, Integer stageOrder, String name, String subtitle, String stageDetailLink,
            List<String> photos, List<String> tags) {
        m_2.e(name, "name");
        m_2.e(photos, "photos");
        m_2.e(tags, "tags");
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.photos = photos;
        this.tags = tags;
        this.stageDetailLink = stageDetailLink;
        this.stageOrder = stageOrder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageEntity)) {
            return false;
        }
        StageEntity other = (StageEntity) o;
        // Fields are compared one by one and the first mismatch returns false; the rest go through
        // m_2.a, including the nullable ones.
        if (id != other.id) {
            return false;
        }
        if (!m_2.a(name, other.name)) {
            return false;
        }
        if (!m_2.a(subtitle, other.subtitle)) {
            return false;
        }
        if (!m_2.a(photos, other.photos)) {
            return false;
        }
        if (!m_2.a(tags, other.tags)) {
            return false;
        }
        if (!m_2.a(stageDetailLink, other.stageDetailLink)) {
            return false;
        }
        if (!m_2.a(stageOrder, other.stageOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into result and multiplies by 31 between fields. For id 5,
        // Long.hashCode gives 5, so result starts at 155; a null subtitle later adds 0 before the
        // next multiply.
        int result = Long.hashCode(id) * 31;
        result = StringBuilders.addHash(name, result, 31);
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = HashCodeHelper.addHash(photos, result, 31);
        result = HashCodeHelper.addHash(tags, result, 31);
        result = (result + (stageDetailLink == null ? 0 : stageDetailLink.hashCode())) * 31;
        // The last field is added without a further multiply, and a null stageOrder contributes 0.
        return result + (stageOrder != null ? stageOrder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StageEntity(id=" + id + ", name=" + name + ", subtitle=" + subtitle + ", photos=" + photos + ", tags="
                + tags + ", stageDetailLink=" + stageDetailLink + ", stageOrder=" + stageOrder + ")";
    }
}
