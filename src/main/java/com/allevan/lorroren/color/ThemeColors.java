package com.allevan.lorroren.color;

/** The theme's colour scopes as the list screens read them. */
public final class ThemeColors {
    /** The empty state's colours that a list screen falls back on: the root "emptyState" scope. */
    public static final EmptyStateColors FALLBACK = new EmptyStateColors(new ColorScope(null) {
        @Override
        public String scopeKey() {
            return "emptyState";
        }
    });

    /** A list's empty state colours. */
    public static final class EmptyStateColors {
        public final ColorScope colors;

        public EmptyStateColors(ColorScope colors) {
            this.colors = colors;
        }
    }
}
