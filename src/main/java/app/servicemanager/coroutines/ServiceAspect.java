/*
 * Wraps one name as a value: equality compares names with m_2.a, the hash uses the name alone, and
 * toString prints ServiceAspect(name=…).
 */
package app.servicemanager.coroutines;

import D.w_2;

import hd.m_2;

public final class ServiceAspect {
	public static final Companion Companion = new Companion();
	public final String name;

	public ServiceAspect(String name) {
		this.name = name;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ServiceAspect)) {
			return false;
		}
		ServiceAspect other = (ServiceAspect) o;
		if (!m_2.a(name, other.name)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A null name makes this throw NullPointerException.
		return name.hashCode();
	}

	@Override
	public final String toString() {
		return w_2.j(new StringBuilder("ServiceAspect(name="), name, ")");
	}

	public static final class Companion {
	}
}
