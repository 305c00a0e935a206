/*
 * A navigation route named Download used as a singleton. Every instance equals every other, the
 * hash code is a constant that agrees with that equality, and toString gives the route name.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Download implements Route {
    public static final Routes$Download INSTANCE = new Routes$Download();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Routes$Download instance counts as equal, not only INSTANCE, and null fails this
        // check.
        if (!(obj instanceof Routes$Download)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed because all instances are equal, which keeps hash-based lookups
        // consistent with equals.
        return -305299491;
    }

    @Override
    public final String toString() {
        return "Download";
    }
}
