/*
 * A child colour scope under a ColorScope, keyed "topBar", that captures the configured top bar
 * background, title and item colours as defaults and resolves the item colour through its key
 * chain.
 */
package com.allevan.lorroren.color;

import app.lorroren.ColorResolverKt;
import app.performance.AppContextProvider;

import internal.Intrinsics;

public final class TopBarColors extends BaseColors {

    public final Color defaultBackground;
    public final Color defaultTitle;
    public final Color defaultItem;
    public final String scopeName;

    public final int itemColor() {
        // For a parent whose chain is ["screen"], the keys are ["screen", "topBar", "item"],
        // falling back on defaultItem.
        return ColorResolverKt.resolveColor(AppContextProvider.scope(), collectKeys(ITEM), defaultItem);
    }

    public TopBarColors(ColorScope parent) {
        super(parent);
        BaseColors.Companion companion = BaseColors.Companion;
        companion.getClass();
        // Each config() call resolves the ColorsProvider from the app scope again, so the three
        // defaults come from three separate lookups.
        Color defaultBackground = BaseColors.Companion.config().topBar.background;
        companion.getClass();
        Color defaultTitle = BaseColors.Companion.config().topBar.title;
        companion.getClass();
        Color defaultItem = BaseColors.Companion.config().topBar.item;
        // A null parent or configured colour throws here, after super(parent) has already run.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(defaultBackground, "defaultBackground");
        Intrinsics.checkNotNullParameter(defaultTitle, "defaultTitle");
        Intrinsics.checkNotNullParameter(defaultItem, "defaultItem");
        this.defaultBackground = defaultBackground;
        this.defaultTitle = defaultTitle;
        this.defaultItem = defaultItem;
        scopeName = TOP_BAR;
    }

    @Override
    public final String scopeKey() {
        return scopeName;
    }

    private final static String TOP_BAR = "topBar";
    private final static String ITEM = "item";
}
