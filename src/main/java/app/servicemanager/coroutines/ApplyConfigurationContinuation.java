/*
 * Holds the state of a paused ConcreteServiceManager.applyConfiguration call: v stores the resumed
 * value, marks label and calls applyConfiguration again with this object as the last argument.
 */
package app.servicemanager.coroutines;

import Zc.c_2;
import Zc.e_2;

import com.allevan.core.services.manager.ConcreteServiceManager;
import com.allevan.core.services.manager.ServicesConfiguration;

@e_2(
    c = "com.allevan.core.services.manager.ConcreteServiceManager",
    f = "ConcreteServiceManager.kt",
    l = {93},
    m = "applyConfiguration"
)
public final class ApplyConfigurationContinuation extends c_2 {
	public Object result;
	public int label;
	public Le.d_2 lock;
	public ConcreteServiceManager manager;
	public final ConcreteServiceManager owner;
	public ServicesConfiguration configuration;

	public ApplyConfigurationContinuation(
			ConcreteServiceManager serviceManager,
			Xc.d_2<? super ApplyConfigurationContinuation> completion
	) {
		super((Xc.d_2) completion);
		this.owner = serviceManager;
	}

	@Override
	public final Object v(Object result) {
		// Store the resumed value and flag the state machine before re-entering it.
		this.result = result;
		// OR-ing in the sign bit keeps the low bits, so a label of 1 becomes -2147483647.
		this.label |= Integer.MIN_VALUE;
		// Passes null as the middle argument, along with the manager given to the constructor.
		return ConcreteServiceManager.applyConfiguration(this.owner, null, this);
	}
}
