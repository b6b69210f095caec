/*
 * Wraps a set of activity ids as the project-scoped remote state entry "my_activities", stored as
 * a JSON array of numbers. The constructor converts the ids before passing them to the superclass.
 */
package activities;

import com.allevan.core.remotestate.RemoteStateEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jsonutil.JsonLongs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class MyActivitiesRemoteState extends RemoteStateEntry {
    public MyActivitiesRemoteState(Set<Long> set) {
        super("my_activities", new JsonArray(toJsonElements(set)), RemoteStateEntry.Scope.PROJECT, false);
    }

    /**
     * Static because it runs inside the super(...) call, before the object exists. Elements follow
     * the set's iteration order. An empty set gives an empty array, and a null set throws at the
     * check.
     */
    private static List<JsonElement> toJsonElements(Set<Long> set) {
        Intrinsics.checkNotNullParameter(set, "ids");
        Iterable<Long> iterable = set;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : iterable) {
            arrayList.add(JsonLongs.toJsonElement(number.longValue()));
        }
        return (List) arrayList;
    }
}
