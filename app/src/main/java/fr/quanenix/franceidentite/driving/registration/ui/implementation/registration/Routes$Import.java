/*
 * Navigation route object with a shared INSTANCE that prints as Import.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Import implements Route {
    public static final Routes$Import INSTANCE = new Routes$Import();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Routes$Import counts as equal, not only INSTANCE, and the constant hashCode keeps
        // hash-based lookups consistent with that.
        if (!(obj instanceof Routes$Import)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1969195806;
    }

    @Override
    public final String toString() {
        return "Import";
    }
}
