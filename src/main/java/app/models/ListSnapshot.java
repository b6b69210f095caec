/*
 * Holds a copied item list with a version and a pinned flag; equality, hashing and text use the
 * items and flag but never the version.
 */
package app.models;

import java.util.ArrayList;

public final class ListSnapshot {

    public final ArrayList items;
    public final int version;
    public final boolean pinned;

    public ListSnapshot(int version, ArrayList items) {
        // Shallow copy: later changes to the caller's list leave this snapshot unchanged, though
        // the elements are shared.
        this.items = new ArrayList(items);
        this.version = version;
        this.pinned = false;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ListSnapshot)) {
            return false;
        }
        ListSnapshot listSnapshot = (ListSnapshot) obj;
        // Version is ignored, so snapshots at versions 1 and 2 with equal items compare equal.
        return this.items.equals(listSnapshot.items) && this.pinned == listSnapshot.pinned;
    }

    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.pinned).hashCode();
    }

    public final String toString() {
        return "{ " + this.items + " }";
    }
}
