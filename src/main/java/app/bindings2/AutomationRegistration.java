/*
 * Helper that adds an automation factory to a ComponentRegistrar, keyed by the Automation class
 * plus a caller-given key.
 */
package app.bindings2;

import registry.ComponentRegistrar;
import scopes.BindingScopeType;

import com.allevan.event.automation.Automation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AutomationRegistration {
    public static final void registerAutomation(ComponentRegistrar $this$registerAutomation, Automation.Key key, Function2 factory) {
        Intrinsics.checkNotNullParameter($this$registerAutomation, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // Uses provider scope, bound to the Automation class rather than the factory's concrete
        // type, with key as the extra qualifier.
        $this$registerAutomation.register(Reflection.getOrCreateKotlinClass(Automation.class), BindingScopeType.PROVIDER, key, factory);
    }
}
