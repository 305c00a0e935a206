/*
 * Detail is a field-free navigation route with one shared instance, a fixed hash code and the text
 * Detail.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Detail implements Route {
	public static final Routes$Detail INSTANCE = new Routes$Detail();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Equality depends only on the class, so every Routes$Detail matches.
		if (!(obj instanceof Routes$Detail)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return -533351365;
	}

	@Override
	public final String toString() {
		return "Detail";
	}
}
