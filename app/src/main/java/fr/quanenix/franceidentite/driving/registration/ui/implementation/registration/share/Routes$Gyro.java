/*
 * Gyro is a field-free navigation route with one shared instance, a fixed hash code and the text
 * Gyro.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Gyro implements Route {
	public static final Routes$Gyro INSTANCE = new Routes$Gyro();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Equality depends only on the class, so every Routes$Gyro matches.
		if (!(obj instanceof Routes$Gyro)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return 388379929;
	}

	@Override
	public final String toString() {
		return "Gyro";
	}
}
