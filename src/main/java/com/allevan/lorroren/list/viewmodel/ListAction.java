/*
 * Defines the list screen's own actions as small value types: a field-less reload signal, the
 * first-screen-load action carrying the layout and UI client, and a change to the authorized
 * widget sections. ListReducer reads their fields to replace parts of ListState, and returns the
 * shared reload instance as a follow-up action after several rebuilds. Each type implements
 * equals, hashCode and toString over its fields, so equal actions compare and print alike.
 */
package com.allevan.lorroren.list.viewmodel;

import layout.Layout;

import sections.WidgetSection;

import java.util.List;
import java.util.Objects;

public abstract class ListAction {
    public static final class ItemsReloaded extends ListAction {
        /**
         * Single shared instance; the class has no fields, so equals treats every ItemsReloaded as
         * equal and hashCode returns a constant to match.
         */
        public static final ListAction.ItemsReloaded INSTANCE = new ListAction.ItemsReloaded();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListAction.ItemsReloaded)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1553699866;
        }

        @Override
        public final String toString() {
            return "ItemsReloaded";
        }
    }

    public static final class ScreenLoaded extends ListAction {
        public final Layout layout;
        /**
         * Stored by ListReducer.reduce in its own uiClient field, so that a later filter change
         * can reset scrolling.
         */
        public final ListReducer.UiClient uiClient;

        public ScreenLoaded(Layout layout, ListReducer.UiClient uiClient) {
            this.layout = layout;
            this.uiClient = uiClient;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListAction.ScreenLoaded)) {
                return false;
            }
            ListAction.ScreenLoaded other = (ListAction.ScreenLoaded) o;
            if (!Objects.equals(layout, other.layout)) {
                return false;
            }
            if (!Objects.equals(uiClient, other.uiClient)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = layout.hashCode() * 31;
            // Uses the callback's hash, which is exactly what UiClient.hashCode returns, so equal
            // actions still hash alike; this dereferences both fields, so it needs a non-null
            // layout and uiClient.
            return uiClient.resetScroll.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ScreenLoaded(layout=" + layout + ", uiClient=" + uiClient + ")";
        }
    }

    public static final class WidgetsChanged extends ListAction {
        /**
         * When reduced, replaces the widget-section field of ListState (copy mask 15 clears bit
         * 4), after which build splices these sections into the item grid.
         */
        public final List<WidgetSection> widgets;

        public WidgetsChanged(List<WidgetSection> widgets) {
            this.widgets = widgets;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListAction.WidgetsChanged)) {
                return false;
            }
            ListAction.WidgetsChanged other = (ListAction.WidgetsChanged) o;
            if (!Objects.equals(widgets, other.widgets)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return widgets.hashCode();
        }

        @Override
        public final String toString() {
            return "WidgetsChanged(widgets=" + widgets + ")";
        }
    }
}
