/*
 * Provider function for the Bluetooth permission condition. It resolves BluetoothService from the
 * scope with the Unit qualifier and passes it to BluetoothServiceFactory, which builds a
 * BluetoothComponent. The params argument is only null-checked.
 */
package bluetooth;

import dependency.DependencyHelper;

import hd.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import registration.BindingParams;

import scope.BindingScope;

public final class BluetoothServiceResolver implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        Intrinsics.checkNotNullParameter((BindingParams) obj2, "it");
        return BluetoothServiceFactory.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.resolve(H_2.a.getOrCreateKotlinClass(BluetoothService.class), Unit.INSTANCE, new BindingParams(new Object[0]))));
    }
}
