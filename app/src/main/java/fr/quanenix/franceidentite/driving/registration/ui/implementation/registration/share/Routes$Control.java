/*
 * Control is a navigation route with a single shared instance; it carries no fields, reports a
 * fixed hash code and prints as Control.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Control implements Route {
	public static final Routes$Control INSTANCE = new Routes$Control();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Without fields, any other Routes$Control instance counts as equal.
		if (!(obj instanceof Routes$Control)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return 39798451;
	}

	@Override
	public final String toString() {
		return "Control";
	}
}
