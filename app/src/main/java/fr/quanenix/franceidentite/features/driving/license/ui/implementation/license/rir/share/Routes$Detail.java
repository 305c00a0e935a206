/*
 * Names the Detail route as one shared instance that is compared by its class rather than by
 * identity.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share;

import fr.quanenix.franceidentite.core.ui.router.Route;

public final class Routes$Detail implements Route {
    public static final Routes$Detail INSTANCE = new Routes$Detail();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Routes$Detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, because every Routes$Detail equals every
        // other one.
        return -1679505467;
    }

    @Override
    public final String toString() {
        return "Detail";
    }
}
