/*
 * Flow that collects its source through a wrapping collector chosen by kind. Kind 0 wraps the
 * downstream collector in a StringCollector with a String argument. Any other kind wraps it in a
 * PermissionsCollector with location-permission condition data. The source's collect result is
 * handed back unchanged when it is COROUTINE_SUSPENDED and replaced by D_2.a otherwise.
 */
package app.permissions3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import Tc.D_2;

import kotlin.coroutines.Continuation;

import Yc.a_2;

import com.allevan.core.location.conditions.LocationPermissionsCondition;

import location.PermissionsCollector;

public final class SourceCollector implements Flow {

    public final int kind;
    public final Flow source;
    /**
     * Its runtime type must match kind: a String for 0, LocationPermissionsConditionData
     * otherwise, or collect throws ClassCastException.
     */
    public final Object argument;

    public SourceCollector(Flow source, Object argument, int kind)
    {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation)
    {
        switch (kind)
        {
            default:
            {
                LocationPermissionsCondition.LocationPermissionsConditionData argument = (LocationPermissionsCondition.LocationPermissionsConditionData) this.argument;
                final PermissionsCollector wrapped = new PermissionsCollector<Object>(collector, argument);
                Object r = this.source.collect(wrapped, continuation);
                // Returning COROUTINE_SUSPENDED as is tells the caller collection has suspended;
                // any completed result becomes D_2.a instead.
                return r == a_2.COROUTINE_SUSPENDED ? r : D_2.a;
            }

            case 0:
            {
                String argument = (String) this.argument;
                final StringCollector wrapped = new StringCollector<Object>(collector, argument);
                Object r = this.source.collect(wrapped, continuation);
                return r == a_2.COROUTINE_SUSPENDED ? r : D_2.a;
            }
        }
    }
}
