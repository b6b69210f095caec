/*
 * For the id given at construction, returns one of five values. These are the check-in success
 * analytics key, the BuildConfigProvider resolved from the app-wide resolver, the object built by
 * DependencyFactory.create(2), the secondary accent color, or an enum serializer for filtering
 * modes. ProviderKeys uses id 0 for checkinSuccess.
 */
package app.bindings;

import versionprovider.BuildConfigProvider;

import serializers.EnumSerializers;

import qualifiers.DefaultQualifier;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.filtering.FilteringHandler;

import functions.Function0;

import internal.Reflection;

import app.performance.AppContextProvider;

import injection.DependencyFactory;
import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import analytics.AnalyticsKey;

public final class FanScanProvider implements Function0 {
    public final int id;

    @Override // functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                result = new AnalyticsKey("fan_scan/checkin_success");
                break;
            case 1:
                BindingScope resolver = AppContextProvider.getResolver();
                DefaultQualifier qualifier = DefaultQualifier.INSTANCE;
                // Looked up by class with the default qualifier and an empty parameter list, then
                // unwrapped to the bound instance.
                result = (BuildConfigProvider) DependencyHelper.unwrap(resolver.resolve(Reflection.factory.classOf(BuildConfigProvider.class), qualifier, new BindingParams(new Object[0])));
                break;
            case 2:
                result = DependencyFactory.create(2);
                break;
            case 3:
                // touches the companion before reading the shared palette
                BaseColors.Companion.getClass();
                result = BaseColors.Defaults.current().secondary.accent;
                break;
            default:
                // Covers id 4 and every other unmatched value; the serializer takes the fully
                // qualified type name and the Mode constants in declaration order, as values()
                // returns them.
                result = EnumSerializers.simpleEnum("com.allevan.lorroren.filtering.FilteringHandler.Mode", FilteringHandler.Mode.values());
                break;
        }
        return result;
    }

    public FanScanProvider(int i) {
        this.id = i;
    }
}
