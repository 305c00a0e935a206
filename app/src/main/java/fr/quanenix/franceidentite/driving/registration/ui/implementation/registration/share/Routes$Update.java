/*
 * Update is a field-free navigation route with one shared instance, a fixed hash code and the text
 * Update.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Update implements Route {
	public static final Routes$Update INSTANCE = new Routes$Update();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Equality depends only on the class, so every Routes$Update matches.
		if (!(obj instanceof Routes$Update)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return -36973389;
	}

	@Override
	public final String toString() {
		return "Update";
	}
}
