/*
 * Holds the display values of one badge as an immutable value object with field-by-field equality,
 * hashing and a readable string form. The constructor rejects a null id, name or description,
 * while the image may be null. equals, hashCode and toString all visit the five fields in the same
 * order: id, name, description, isEarned, image.
 */
package app.badges;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.layout.internal.StringBuilders;

public final class BadgeViewData {

    public final String id;
    public final String name;
    public final String description;
    public final boolean isEarned;
    /**
     * May be null. The constructor does not check it, equals compares it through
     * Intrinsics.areEqual, and hashCode counts a null image as 0.
     */
    public final Drawable image;

    public BadgeViewData(String id, String name, String description, boolean isEarned, Drawable image) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
        this.isEarned = isEarned;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so the instanceof test admits only BadgeViewData itself. Every field
        // must then match, and the comparisons stop at the first difference.
        if (!(other instanceof BadgeViewData)) {
            return false;
        }
        BadgeViewData that = (BadgeViewData) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (isEarned != that.isEarned) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is guaranteed non-null by the constructor check, so calling hashCode on it cannot
        // throw. name, description and isEarned are folded in through the StringBuilders helpers
        // with multiplier 31, and the image hash is added last.
        int result = id.hashCode() * 31;
        result = StringBuilders.addHash(name, result, 31);
        result = StringBuilders.combineHash(StringBuilders.addHash(description, result, 31), 31, isEarned);
        Drawable drawable = image;
        return result + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public final String toString() {
        // A badge with id b1, name First, description Start, earned and without image prints as
        // BadgeViewData(id=b1, name=First, description=Start, isEarned=true, image=null).
        StringBuilder sb = new StringBuilder();
        sb.append("BadgeViewData(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", isEarned=");
        sb.append(isEarned);
        sb.append(", image=");
        sb.append(image);
        sb.append(")");
        return sb.toString();
    }
}
