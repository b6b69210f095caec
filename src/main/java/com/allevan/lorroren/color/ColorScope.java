/*
 * Adds background, status bar and top bar colour lookups to a colour scope, each building its key
 * chain with collectKeys: the parents' keys come first, then this scope's key, then the item key.
 * Defaults come from the app's ColorsProvider configuration, read anew on each call, and
 * topBarColors returns a child scope whose parent is this one.
 */
package com.allevan.lorroren.color;

import runtime.Composer;

import qualifiers.DefaultQualifier;

import app.lorroren.ColorResolverKt;
import app.performance.AppContextProvider;
import app.theme.SwitchSupplier;

import com.allevan.lorroren.color.scopes.ScreenColorScope;

import functions.Function0;

import internal.Intrinsics;
import internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import colors.ColorsProvider;

abstract public class ColorScope extends BaseColors {

    public ColorScope(BaseColors parent) {
        super(parent);
    }

    public final int backgroundColor() {
        // With a root parent keyed "home" and this scope keyed "screen", the keys passed are
        // ["home", "screen", "background"].
        return ColorResolverKt.resolveColor(AppContextProvider.scope(), collectKeys(BACKGROUND), defaultBackgroundColor());
    }

    /**
     * Not final, so a subclass can supply another fallback colour.
     */
    public Color defaultBackgroundColor() {
        BaseColors.Companion.getClass();
        return BaseColors.Companion.config().screen.background;
    }

    public final long backgroundColorState(Composer composer) {
        composer.K(-331772217);
        composer.K(-331577607);
        boolean changed = composer.changed(this);
        Object stateDefaultClosure = composer.rememberedValue();
        // The default supplier is rebuilt only when this scope changed or nothing is remembered
        // yet; the cast means the receiver must be a ScreenColorScope or it throws
        // ClassCastException.
        if (changed || stateDefaultClosure == Composer.Companion.Empty) {
            // Remembered supplier of the default background color
            stateDefaultClosure = new SwitchSupplier((ScreenColorScope) this, 0);
            composer.updateRememberedValue(stateDefaultClosure);
        }
        Function0 stateDefault = (Function0) stateDefaultClosure;
        composer.C();
        // Unlike backgroundColor, this goes through the composer's colour resolver and returns a
        // long.
        long color = resolveColor(BACKGROUND, stateDefault, composer);
        composer.C();
        return color;
    }

    /**
     * Shared by both background lookups so they resolve the same key chain.
     */
    private final static String BACKGROUND = "background";

    public final DefaultColors.StatusBar statusBarColors() {
        final BindingScope scope = AppContextProvider.scope();
        final ArrayList keys = collectKeys("statusBar");
        BaseColors.Companion.getClass();
        final DefaultColors.StatusBar defaultStatusBarColor = BaseColors.Companion.config().statusBar;
        Intrinsics.checkNotNullParameter(defaultStatusBarColor, "defaultStatusBarColor");
        Object[] params = new Object[0];
        DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
        final OverrideStatusBar statusBarOverride = ((ColorsProvider) DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(ColorsProvider.class), qualifier, new BindingParams(Arrays.copyOf(params, 0))))).statusBarOverride(keys);
        DefaultColors.StatusBar.Style light;
        DefaultColors.StatusBar.Style dark;
        // Each style falls back on its own: an override with light set and dark null yields the
        // override's light and the default dark; no override returns the default unchanged.
        return statusBarOverride != null ? new DefaultColors.StatusBar((light = statusBarOverride.getLight()) == null ? defaultStatusBarColor.light : light, (dark = statusBarOverride.getDark()) == null ? defaultStatusBarColor.dark : dark) : defaultStatusBarColor;
    }

    public final TopBarColors topBarColors() {
        return new TopBarColors(this);
    }
}
