/*
 * Immutable value for one activity item: a numeric id, a required name, an optional subtitle,
 * description and order, and lists of photos and tags. List filtering identifies an item by
 * getItemId, which boxes the id. Equality and hashing cover all seven fields.
 */
package activities;

import hashing.HashCodeHelper;

import lorroren.lists.config.Filterable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.layout.internal.StringBuilders;

public final class ContentActivity implements Filterable.Identifiable {

    public final String description;
    public final long itemId;

    public final String name;

    public final Integer order;

    public final List<String> photos;

    public final String subtitle;

    public final List<String> tags;

    /**
     * The order argument comes second but is assigned last. name, photos and tags must be non-null
     * or the checks throw; subtitle, description and order may be null.
     */
    public ContentActivity(long j, Integer num, String str, String str2, String str3, List<String> list, List<String> list2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "photos");
        Intrinsics.checkNotNullParameter(list2, "tags");
        this.itemId = j;
        this.name = str;
        this.subtitle = str2;
        this.description = str3;
        this.photos = list;
        this.tags = list2;
        this.order = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentActivity)) {
            return false;
        }
        ContentActivity contentActivity = (ContentActivity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two items that both lack a subtitle
        // still match. The lists compare by List.equals, so the same photos in a different order
        // make the items unequal.
        return this.itemId == contentActivity.itemId && Intrinsics.areEqual(this.name, contentActivity.name) && Intrinsics.areEqual(this.subtitle, contentActivity.subtitle) && Intrinsics.areEqual(this.description, contentActivity.description) && Intrinsics.areEqual(this.photos, contentActivity.photos) && Intrinsics.areEqual(this.tags, contentActivity.tags) && Intrinsics.areEqual(this.order, contentActivity.order);
    }

    @Override
    public final Object getItemId() {
        // Callers that identify items through Filterable.Identifiable get a Long, not the
        // primitive id.
        return Long.valueOf(this.itemId);
    }

    @Override
    public final int hashCode() {
        // The hash builds up in field order (itemId, name, subtitle, description, photos, tags,
        // order), multiplying by 31 between steps. A null field adds 0. The name and the two lists
        // are folded in by helpers that take the running value and the multiplier 31.
        int hashCode = Long.hashCode(this.itemId) * 31;
        int nameHash = StringBuilders.hashString(this.name, hashCode, 31);
        String str = this.subtitle;
        int hashCode2 = (nameHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int photosHash = HashCodeHelper.hashList(this.photos, hashCode3, 31);
        int tagsHash = HashCodeHelper.hashList(this.tags, photosHash, 31);
        Integer num = this.order;
        // The last field is added without a further multiply, which closes the chain.
        return tagsHash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContentActivity(itemId=" + this.itemId + ", name=" + this.name + ", subtitle=" + this.subtitle + ", description=" + this.description + ", photos=" + this.photos + ", tags=" + this.tags + ", order=" + this.order + ")";
    }
}
