/*
 * Implements three unrelated no-argument suppliers in one class, chosen by the kind fixed at
 * construction. Kind 0 resolves the PermissionManager from the app-wide scope, kind 1 returns the
 * default palette colour, and any other kind returns an analytics key companion for
 * "screen_class".
 */
package bluetooth;

import app.analytics.AnalyticsKeyCompanion;

import app.performance.AppContextProvider;

import com.allevan.lorroren.color.BaseColors;

import dependency.DependencyHelper;

import hd.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permissions.PermissionManager;

import registration.BindingParams;

import scope.BindingScope;

public final class BluetoothProvider implements Function0 {
    public final int kind;

    public BluetoothProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly; any other value, for example 2 or -1, takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                BindingScope bindingScope = AppContextProvider.resolver();
                return (PermissionManager) DependencyHelper.unwrap(bindingScope.resolve(H_2.a.getOrCreateKotlinClass(PermissionManager.class), Unit.INSTANCE, new BindingParams(new Object[0])));
            }
            case 1:
                BaseColors.Companion.getClass();
                return BaseColors.Defaults.get().palette.color;
            default:
                return new AnalyticsKeyCompanion("screen_class");
        }
    }
}
