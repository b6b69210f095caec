/*
 * Orders assets by their priority field, in reverse of the delegate's order. compare passes the
 * second asset's priority first, so with a delegate that orders integers ascending, priority 5
 * sorts before priority 2.
 */
package app.assets;

import com.allevan.core.asset.recipe.Asset;

import java.util.Comparator;

import ordering.ValueComparator;

public final class AssetPriorityComparator<T> implements Comparator {
    public final Comparator delegate;

    public AssetPriorityComparator(ValueComparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        Integer secondPriority = ((Asset) second).priority;
        Integer firstPriority = ((Asset) first).priority;
        return this.delegate.compare(secondPriority, firstPriority);
    }
}
