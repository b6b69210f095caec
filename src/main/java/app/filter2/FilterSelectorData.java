/*
 * Holds the data a filter selector is built from: a map from string keys to lists of items, plus a
 * callback that receives a list of strings when clearing is tapped. Each item is either a title or
 * a selectable option, and an option carries its own tap callback. The outer class and both item
 * kinds compare by value. Option equality and hashing leave out the tap callback, so two options
 * that differ only in their handler are equal.
 */
package app.filter2;

import app.layout.internal.StringBuilders;

import kotlin.Unit;

import gd.Function0;

import gd.Function1;

import hd.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FilterSelectorData {
    public final Map<String, List<FilterItem>> filters;
    public final Function1<List<String>, Unit> onClearTap;

    /**
     * Takes a raw LinkedHashMap, so iterating filters follows the order in which keys were
     * inserted. The map is stored as given, not copied, and neither argument is null-checked here.
     */
    public FilterSelectorData(LinkedHashMap linkedHashMap, Function1<List<String>, Unit> onClearTap) {
        this.filters = linkedHashMap;
        this.onClearTap = onClearTap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterSelectorData)) {
            return false;
        }
        FilterSelectorData filterSelectorData = (FilterSelectorData) obj;
        return Intrinsics.areEqual(this.filters, filterSelectorData.filters) && Intrinsics.areEqual(this.onClearTap, filterSelectorData.onClearTap);
    }

    @Override
    public final int hashCode() {
        // Computes the onClearTap hash plus 31 times the map hash. For example, a map hash of 2
        // and a callback hash of 5 give 5 + 62 = 67.
        return this.onClearTap.hashCode() + (this.filters.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FilterSelectorData(filters=" + this.filters + ", onClearTap=" + this.onClearTap + ")";
    }

    public abstract static class FilterItem {

        public static final class FilterOption extends FilterItem {
            public final String filterId;
            public final boolean isActive;
            public final String label;
            public final Function0<Unit> onTap;

            /**
             * filterId and label are checked for null before any field is set, while onTap is
             * stored unchecked.
             */
            public FilterOption(String str, String str2, boolean z10, Function0<Unit> onTap) {
                Intrinsics.checkNotNullParameter(str, "filterId");
                Intrinsics.checkNotNullParameter(str2, "label");
                this.filterId = str;
                this.label = str2;
                this.isActive = z10;
                this.onTap = onTap;
            }

            @Override
            public final boolean equals(Object obj) {
                // There is no identity shortcut here, and the instanceof test also turns null into
                // false. Only filterId, label and isActive are compared; onTap is ignored.
                if (!(obj instanceof FilterOption)) {
                    return false;
                }
                FilterOption option = (FilterOption) obj;
                return Intrinsics.areEqual(this.filterId, option.filterId) && Intrinsics.areEqual(this.label, option.label) && this.isActive == option.isActive;
            }

            @Override
            public final int hashCode() {
                // Adds the Boolean hash of isActive to a value StringBuilders.hash derives from
                // label and 31 times the filterId hash. onTap is left out, which keeps this
                // consistent with equals.
                return Boolean.hashCode(this.isActive) + StringBuilders.hash(this.label, this.filterId.hashCode() * 31, 31);
            }

            @Override
            public final String toString() {
                return "Option(filterId=" + this.filterId + ", label=" + this.label + ", isActive=" + this.isActive + ", onTap=" + this.onTap + ")";
            }
        }

        public static final class FilterTitle extends FilterItem {
            public final String title;

            public FilterTitle(String str) {
                Intrinsics.checkNotNullParameter(str, "title");
                this.title = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FilterTitle)) {
                    return false;
                }
                return Intrinsics.areEqual(this.title, ((FilterTitle) obj).title);
            }

            @Override
            public final int hashCode() {
                return this.title.hashCode();
            }

            @Override
            public final String toString() {
                return StringBuilders.append(new StringBuilder("Title(title="), this.title, ")");
            }
        }
    }
}
